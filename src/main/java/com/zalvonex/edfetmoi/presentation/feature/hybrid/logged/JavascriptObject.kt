package com.zalvonex.edfetmoi.presentation.feature.hybrid.logged

import android.webkit.JavascriptInterface

/**
 * What the pages of the signed-in area may call on the app, registered as "jsInterface" by the
 * web client of [fragment] when a page starts. Calls come on the web view's own thread.
 */
class JavascriptObject(private val fragment: HybridFragmentPrivate) {

    /** The page asks its host to come back to its top (after a step of a form, say). */
    @JavascriptInterface
    fun scrollToTop() {
        fragment.scrollToTop()
    }
}
