package features.pilotage

import androidx.core.text.HtmlCompat

/**
 * Plain text of the HTML [label] sent by the server, or [default] (the bundled string) when the
 * label has no text, e.g. "" or "<p></p>".
 */
fun labelOrDefault(label: String, default: String): String {
    val text = HtmlCompat.fromHtml(label, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
    return text.ifEmpty { default }
}
