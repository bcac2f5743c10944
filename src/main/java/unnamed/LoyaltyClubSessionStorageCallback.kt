/*
 * Receives the result of a script run on the loyalty club web view and ignores it. It then queries
 * the page's session storage with a second script, logs, and calls writeCookies.
 */
package unnamed

import android.webkit.ValueCallback
import com.zalvonex.edfetmoi.databinding.FragmentWebViewBinding
import com.zalvonex.edfetmoi.presentation.feature.loyaltyclub.LoyaltyClubFragment
import timber.log.Timber

class LoyaltyClubSessionStorageCallback(val webView: LoyaltyClubFragment, val writeCookies: () -> Unit) : ValueCallback<String> {
    override fun onReceiveValue(token: String?) {
        // reads the club entry back from the page's session storage
        (webView.binding!! as FragmentWebViewBinding).webView.evaluateJavascript("sessionStorage.getItem('AT_clubedf');", SessionStorageReadCallback())
        Timber.Forest.d("@@@ writeSessionStorage done")
        // evaluateJavascript returns at once, so writeCookies runs before
        // SessionStorageReadCallback receives the stored value.
        writeCookies()
    }
}
