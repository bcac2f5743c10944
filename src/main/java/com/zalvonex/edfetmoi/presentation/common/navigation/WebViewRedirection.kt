package com.zalvonex.edfetmoi.presentation.common.navigation

/**
 * The screen of the app a customer-portal web flow goes back to when it ends.
 */
enum class WebViewRedirection {
    CONTACTS,
    CONTRACT_SERVICES,
    DASHBOARD
}
