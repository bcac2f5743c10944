package com.zalvonex.edfetmoi.presentation.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * A text that may carry HTML styling (bold, links...), with [fontSize] in sp. It is drawn as
 * [HtmlText] draws it.
 */
@Composable
fun StyledText(
    text: String,
    fontWeight: FontWeight,
    fontSize: Float,
    color: Color,
    modifier: Modifier? = null,
) {
    HtmlText(html = text, fontWeight = fontWeight, fontSize = fontSize, color = color, modifier = modifier)
}
