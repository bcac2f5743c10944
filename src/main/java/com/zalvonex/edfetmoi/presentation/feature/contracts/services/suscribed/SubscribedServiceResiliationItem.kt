/*
 * Draws a white panel with a full-width divider on top, a bold title, a description and an
 * outlined full-width button, with all text taken from string resources and colors and font from
 * shared theme values. ResiliationItem builds the panel and passes its onClick unchanged to
 * ResiliationButton, so the caller decides what a tap does. No state is kept here, and nothing
 * needs to be called in any order.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.theme.borderColor
import services.composeUtils.theme.dividerColor
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.textColor

/**
 * Wraps the button in a Box whose only job is the 10dp gap above it; onClick goes to Button as is.
 */
@Composable
fun ResiliationButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .padding(top = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        // The visible 1dp outline with 5dp rounded corners comes from the border modifier, not
        // from the Button shape, which stays square, so changing either one alone changes how the
        // edge looks.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, borderColor, RoundedCornerShape(5.dp))
                .height(44.dp),
            onClick = onClick,
            shape = RectangleShape,
            colors = ButtonDefaults.buttonColors(containerColor = Color.White),
            content = {
                Text(
                    text = stringResource(R.string.subscribe_service_resiliation_button),
                    color = textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontFamily,
                    textAlign = TextAlign.Center
                )
            }
        )
    }
}

/**
 * Fills all the space it is given and paints it white, so the panel hides whatever lies behind it.
 */
@Composable
fun ResiliationItem(onClick: () -> Unit) {
    Column(
        Modifier
            .fillMaxSize()
            .background(
                color = Color.White,
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Sits in the outer Column, outside the 16dp padding, so the line runs from edge to edge
        // while the text below is inset.
        HorizontalDivider(
            Modifier
                .fillMaxWidth(),
            color = dividerColor,
            thickness = 1.dp,
        )
        // Insets the content by 16dp on the left, right and top; no bottom padding is set here, so
        // the button ends flush with the bottom of this column.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, end = 16.dp, top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    textAlign = TextAlign.Start,
                    text = stringResource(R.string.subscribe_service_resiliation_title),
                    color = textColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontFamily,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The 10dp top padding on this Text is what separates the description from the
                // title, since the Column adds no spacing between rows.
                Text(
                    textAlign = TextAlign.Start,
                    text = stringResource(R.string.subscribe_service_resiliation_description),
                    color = textColor,
                    fontSize = 14.sp,
                    modifier = Modifier.padding(top = 10.dp),
                    fontFamily = fontFamily,
                )
            }

            // The button fills the row's width, so the Center arrangement only shows if the button
            // ends up narrower than the row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                ResiliationButton(onClick)
            }
        }
    }
}
