package viewmodels.pilotage

/**
 * One cookie set on the web view page URL before it loads. path is the attribute part appended as
 * given, e.g. "Path=/".
 */
data class WebViewCookie(
    val key: String,
    val value: String,
    val path: String
)
