package com.zalvonex.edfetmoi.presentation.common.navigation

/**
 * Where the authenticated web view sends the customer back when its page asks to leave: the
 * dashboard, the contacts screen or the contracts and services screen. It travels in the web
 * view's arguments ("web_view_authenticated_webview_case"), hence an enum (Serializable).
 */
enum class WebViewRedirection {
    DASHBOARD,
    CONTACTS,
    CONTRACT_SERVICES
}
