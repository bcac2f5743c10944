package viewmodels.pilotage

/** One HTTP header sent with the web view page request: its name and value. */
data class WebViewCustomHeader(
    val key: String,
    val value: String
)
