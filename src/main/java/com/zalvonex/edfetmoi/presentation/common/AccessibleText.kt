package com.zalvonex.edfetmoi.presentation.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily

/**
 * A text whose spoken form can differ from what is shown: screen readers announce
 * accessibilityText instead of text when it is given, and the text itself when it is null.
 */
@Composable
fun AccessibleText(
    text: String,
    fontWeight: FontWeight,
    fontSize: Float,
    color: Color,
    accessibilityText: String?,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier.clearAndSetSemantics {
            contentDescription = accessibilityText ?: text
        },
        color = color,
        fontSize = fontSize.sp,
        fontWeight = fontWeight,
        fontFamily = fontFamily
    )
}
