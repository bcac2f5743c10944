/*
 * Renders an HTML string in Compose through a hosted TextView. The HTML becomes styled spans, and
 * the link movement method keeps links tappable. Text, size, colour and a bold-or-normal weight
 * are applied on every update.
 */
package com.zalvonex.edfetmoi.presentation.common

import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat

/**
 * HTML text (links included) in a Compose screen: [fontSize] in sp, weights from 600 up are bold.
 * Links are tappable.
 */
@Composable
fun HtmlText(
    html: String,
    fontWeight: FontWeight,
    fontSize: Float,
    color: Color,
    modifier: Modifier? = null,
) {
    // The factory builds the TextView once, and update runs again when the inputs change, so
    // anything input-driven is set there. For example, Medium (500) is below SemiBold (600), so it
    // renders as normal.
    AndroidView(
        modifier = modifier ?: Modifier,
        factory = { context ->
            TextView(context).apply { movementMethod = LinkMovementMethod.getInstance() }
        },
        update = { textView ->
            textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
            textView.setTextColor(color.toArgb())
            textView.setTypeface(textView.typeface, if (fontWeight >= FontWeight.SemiBold) Typeface.BOLD else Typeface.NORMAL)
        }
    )
}
