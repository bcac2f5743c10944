/*
 * Draws a full-width notification banner on the notification background colour, with a fixed icon,
 * a bold white title over a white description, and a chevron. Tapping anywhere on it calls
 * onClick. Screen readers treat the banner as one element, whose label joins the title and
 * description and ends with "bouton".
 */
package com.zalvonex.edfetmoi.presentation.feature.notification

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.notificationBackgroundColor

@Composable
fun NotificationView(
    boxTitle: String,
    boxDescription: String,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = notificationBackgroundColor, shape = RectangleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onClick.invoke() }
            .semantics(mergeDescendants = true) {}
            .clearAndSetSemantics {
                // Title and description are joined by a single space with no punctuation, so "New
                // message" and "Open to read" give "New message Open to read, bouton".
                contentDescription = "$boxTitle $boxDescription, bouton"
            }
    ) {
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = com.zalvonex.edfetmoi.android.resources.R.drawable.notification_icon),
                contentDescription = null
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, end = 20.dp)
            ) {
                Text(
                    text = boxTitle,
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontFamily,
                )
                Text(
                    text = boxDescription,
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = fontFamily,
                    lineHeight = 18.sp
                )
            }
            Image(
                painter = painterResource(id = com.zalvonex.edfetmoi.android.resources.R.drawable.chevron_droite),
                contentDescription = null
            )
        }
    }
}
