/*
 * Closed set of states for a web component view: loading, a URL with headers and key to show,
 * error, or expired session.
 */
package com.zalvonex.edfetmoi.domain.data.iot

sealed class WebComponentViewState {
    object Loading : WebComponentViewState()
    data class WebComponent(
        val url: String,
        val headers: Map<String, String>,
        val urlKey: String,
    ) : WebComponentViewState()
    object Error : WebComponentViewState()
    object SessionExpired : WebComponentViewState()
}
