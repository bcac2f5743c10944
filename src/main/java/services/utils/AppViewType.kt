package services.utils

/**
 * How a link is opened: inside the app's web view or handed to the external browser. The shared
 * code's counterpart of the app's com.zalvonex.edfetmoi.domain.data.navigation.AppViewType, with
 * the same raw values.
 */
enum class AppViewType(val value: String) {
    WEBVIEW("webview"),
    EXTERNALBROWSER("debranchement"),
}
