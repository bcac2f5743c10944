/*
 * Base web client for logged-in hybrid screens. It holds the activity, fragment and source URL,
 * which callers assign after construction, and each helper silently skips when the value it needs
 * is null. refreshTokenOrRedirect chooses between refreshing the token, with a loader shown around
 * the call, and redirecting at once.
 */
package com.zalvonex.edfetmoi.presentation.feature.hybrid.logged.webviewclient

import android.webkit.WebViewClient
import com.zalvonex.edfetmoi.domain.usecase.authentication.IsRememberMeEnabledUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.RefreshTokenUseCase
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon
import com.zalvonex.edfetmoi.presentation.feature.hybrid.logged.HybridFragmentPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate

abstract class PrivateHybridWebViewClient : WebViewClient() {

    var activity: EDFFragmentActivityPrivate? = null
    var hybridFragment: HybridFragmentPrivate? = null
    var urlFrom: EDFRedirectionUrl? = null

    fun redirectToUrl() {
        activity?.redirect(1, urlFrom)
    }

    fun refreshTokenOrRedirect() {
        // Compared with true, so a null result is treated like remember-me being off and leads to
        // a redirect.
        if (IsRememberMeEnabledUseCase().execute() == true) {
            refreshToken()
        } else {
            redirectToUrl()
        }
    }

    fun refreshToken() {
        showLoader()
        // The first callback reopens urlFrom and the second redirects through redirectToUrl. Each
        // hides the loader shown above before acting.
        RefreshTokenUseCase().execute(
            {
                hideLoader()
                EDFFragmentActivityCommon.openRedirectionUrl(urlFrom)
            },
            {
                hideLoader()
                redirectToUrl()
            }
        )
    }

    fun hideLoader() {
        // Needs both the fragment and the activity; if either is null, the loader is left as it
        // is.
        hybridFragment?.let { hybridFragment ->
            activity?.hideLoader(hybridFragment.view)
        }
    }

    fun showLoader() {
        hybridFragment?.let { hybridFragment ->
            activity?.showLoader(hybridFragment.view)
        }
    }
}
