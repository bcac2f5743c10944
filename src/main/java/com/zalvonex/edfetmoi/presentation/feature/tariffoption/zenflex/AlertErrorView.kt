/*
 * Draws an alert box: a white rectangle with a one dp accent border, holding an accent-coloured
 * icon cell on the left and up to two stacked lines of text on the right. Each text is optional
 * and is left out when null, so with both null only the icon cell shows. The outer box merges its
 * children's semantics, so accessibility services treat the whole alert as a single element.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.theme.AlertAccentColor
import com.zalvonex.edfetmoi.presentation.common.theme.BodyTextColor
import services.composeUtils.theme.TitleTextColor
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily

@Composable
fun AlertErrorView(modifier: Modifier, primaryText: String?, secondaryText: String?) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color.White, shape = RectangleShape)
            .border(1.dp, AlertAccentColor, shape = RectangleShape)
            .semantics(mergeDescendants = true) {}
    ) {
        // IntrinsicSize.Min sizes the row's height from its children's minimum intrinsic heights,
        // so it fits the taller of the icon cell and the text column.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon cell is a 40 dp square filled with the accent colour, and the icon is
            // centred inside it.
            Box(
                modifier = Modifier
                    .background(
                        color = AlertAccentColor,
                        shape = RectangleShape
                    )
                    .size(40.dp)
                    .fillMaxHeight()
            ) {
                // A null content description marks the icon as decorative, so only the texts are
                // announced for the merged alert.
                Image(
                    modifier = Modifier.align(Alignment.Center),
                    painter = painterResource(R.drawable.alert_icon),
                    contentDescription = null
                )
            }
            // The 16 dp padding separates the texts from the icon cell and from the border on
            // every side.
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is drawn only when primaryText is non-null, in the title colour at
                    // the heaviest weight.
                    primaryText?.let {
                        Text(
                            text = it,
                            color = TitleTextColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W900,
                            fontFamily = fontFamily,
                        )
                    }
                    // Both texts use 16 sp, so the secondary line differs from the title only by
                    // colour and normal weight.
                    secondaryText?.let {
                        Text(
                            text = it,
                            color = BodyTextColor,
                            fontSize = 16.sp,
                            fontFamily = fontFamily,
                        )
                    }
                }
            }
        }
    }
}
