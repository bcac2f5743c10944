package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import services.composeUtils.theme.AccentColor

/**
 * A call-to-action label followed by an arrow icon, laid out on one line; the tiles' "know more"
 * and "follow progress" buttons show it.
 */
@Composable
fun WithArrow(
    text: String,
    icon: Painter,
    textFontSize: TextUnit = 14.sp,
    textColor: Color = AccentColor,
    iconColor: Color = AccentColor,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = text,
            fontSize = textFontSize,
            color = textColor,
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
        )
        Icon(painter = icon, contentDescription = null, tint = iconColor)
    }
}
