/*
 * Handles WebView download requests in one of three ways chosen by the kind code given at
 * construction, with target cast to the type that branch expects. Kind 0 ignores downloads. Kind 1
 * hides the loader of an authenticated web view and opens the URL in an external app through
 * ACTION_VIEW, only logging if no app can handle it. Any other kind does the same for the loyalty
 * club fragment through its navigator's activity. It also shows a failure dialog when no viewer
 * exists.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.presentation.feature.hybrid.authenticated.AbstractAuthenticatedWebView
import com.zalvonex.edfetmoi.presentation.feature.loyaltyclub.LoyaltyClubFragment
import com.zalvonex.edfetmoi.presentation.feature.loyaltyclub.LoyaltyClubNavigator

import timber.log.Timber

class WebDownloadListener(
    private val target: Any,
    private val kind: Int
) : DownloadListener {

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        when (kind) {
            0 -> {
                // Downloads are ignored
            }
            // A target of another type makes the cast throw before the loader is touched.
            1 -> {
                (target as AbstractAuthenticatedWebView).let {
                    it.showLoader(false)

                    // Open the file in an external viewer
                    try {
                        // With no activity attached, no intent is started, but the loader has
                        // already been hidden.
                        it.activity?.let { activity ->
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(url)
                            }
                            activity.startActivity(intent)
                        }
                    } catch (e: ActivityNotFoundException) {
                        Timber.e("ActivityNotFoundException : ${e.localizedMessage}")
                    }
                }
            }
            else -> {
                (target as LoyaltyClubFragment).let { fragment ->
                    fragment.showLoader(false)

                    val navigator = fragment.navigator
                    // Throws NullPointerException on a null url, after the loader is already
                    // hidden.
                    val fileUrl = url!!
                    // The cast throws if the fragment's navigator is of another type.
                    val loyaltyClubNavigator = navigator as LoyaltyClubNavigator

                    // Open the file in an external viewer, or tell the user no PDF reader is available
                    try {
                        val context = loyaltyClubNavigator.activity
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(fileUrl)
                        }
                        // Only ActivityNotFoundException is caught, so any other failure while
                        // starting the activity propagates.
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Timber.e("LoyaltyClubNavigator open file ActivityNotFoundException : ${e.localizedMessage}")
                        // Unlike kind 1, the user is told that no PDF reader is available, under
                        // the technical-error title.
                        EDFAlertDialogUtils.showDialog(
                            loyaltyClubNavigator.activity,
                            EDFAlertDialogType.FAILURE,
                            R.string.error_technical,
                            R.string.error_no_pdf_reader
                        )
                    }
                }
            }
        }
    }

}
