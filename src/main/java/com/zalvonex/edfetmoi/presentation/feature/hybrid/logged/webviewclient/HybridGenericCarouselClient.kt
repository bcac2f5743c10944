/*
 * Web client for a carousel page. When a URL contains exitUrl, it asks the activity's navigation
 * drawer to select an item instead of loading the page. Every other URL, and a null one, loads
 * normally.
 */
package com.zalvonex.edfetmoi.presentation.feature.hybrid.logged.webviewclient

import android.webkit.WebView
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.feature.hybrid.logged.HybridFragmentPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate

class HybridGenericCarouselClient(
    val exitUrl: String,
    activity: EDFFragmentActivityPrivate,
    hybridFragment: HybridFragmentPrivate,
    urlFrom: EDFRedirectionUrl
) : HybridWebViewClientPrivate(activity, hybridFragment, null, urlFrom) {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return if (url?.contains(exitUrl) == true) {
            activity.navigationDrawerFragment?.onItemSelected(19)
            // Returning true stops the WebView from loading the exit URL.
            true
        } else {
            false
        }
    }
}
