/*
 * Shows a campaign web page in a WebView configured from intent extras, and closes it on load
 * errors, on the close button, or when navigation reaches an exit URL. The WebViewClient drives
 * the flow: each finished page marks the campaign seen through the view model, and the first one
 * starts a timer that reveals the close button after the configured duration. Exit-popup URLs only
 * mark the campaign seen, while exit URLs also open the campaign externally and finish with a
 * result code. The Toothpick module supplies the binding, navigator and view model injected into
 * the fields, and onDestroy cancels the timer.
 */
package com.zalvonex.edfetmoi.presentation.feature.businessoperation

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.databinding.ActivityBusinessOperationBinding
import com.zalvonex.edfetmoi.presentation.common.base.KtpBaseActivity
import com.zalvonex.edfetmoi.presentation.common.base.obtainViewModel
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

@SuppressLint("SetJavaScriptEnabled")
class BusinessOperationActivity : KtpBaseActivity<ActivityBusinessOperationBinding>() {

    /**
     * Bundle.getInt returns 0 for a missing key, so when extras exist this is never null; it stays
     * null only without extras, and markSeen then does nothing.
     */
    var campaignCode: Int? = null
    var url: String? = null
    var exitPopupUrls: ArrayList<String>? = null
    var exitUrls: ArrayList<String>? = null
    /**
     * Delay before the close button appears; 0, which is also what a missing extra gives, shows it
     * as soon as the first page finishes.
     */
    var durationSeconds: Long = 0

    @Inject
    override lateinit var binding: ActivityBusinessOperationBinding

    @Inject
    lateinit var navigator: IBusinessOperationContract.ViewNavigation

    @Inject
    lateinit var viewModel: IBusinessOperationContract.ViewModel

    var isLoaded = false

    /** Set by the close runnable, so the screen is closed once. */
    var isClosing = false

    /**
     * Created once, on the first finished page, and cancelled and cleared in onDestroy.
     */
    private var closeTimer: Timer? = null

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        // Without extras no page loads, and only the click listener and orientation below are set.
        if (extras != null) {
            campaignCode = extras.getInt("CODE_CAMPAIGN_EXTRA")
            url = extras.getString("URL_EXTRA")
            exitPopupUrls = extras.getStringArrayList("EXIT_POPUP_URLS_EXTRA")
            exitUrls = extras.getStringArrayList("EXIT_URLS_EXTRA")
            durationSeconds = extras.getLong("DURATION_EXTRA")
            binding.businessOperationWebView.settings.javaScriptEnabled = true
            url?.let { campaignUrl ->
                binding.businessOperationWebView.loadUrl(campaignUrl)
                binding.businessOperationWebView.webViewClient = object : WebViewClient() {
                    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                        super.onReceivedError(view, request, error)
                        // Any error the WebView reports for a request ends the screen, with finish
                        // posted to the UI thread.
                        runOnUiThread {
                            finish()
                        }
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        var milliseconds = durationSeconds
                        // Converts seconds to milliseconds for Timer.schedule; for example, 5
                        // becomes 5000.
                        milliseconds = milliseconds.times(1000)
                        // Runs on every finished page, so navigating inside the WebView marks the
                        // campaign again; the first page's timer stays and no other starts.
                        viewModel.markSeen(campaignCode)
                        if (closeTimer != null) return
                        val timer = Timer()
                        closeTimer = timer
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                // The TimerTask runs on the Timer's background thread, so the view
                                // change is posted to the UI thread.
                                runOnUiThread {
                                    binding.businessOperationClose.visibility = View.VISIBLE
                                }
                            }
                        }, milliseconds)
                    }

                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                        exitPopupUrls?.let {
                            for (exitUrl in it) {
                                // Matches by substring against the URL being requested.
                                if (request?.url?.toString()?.contains(exitUrl) == true) {
                                    viewModel.markSeen(campaignCode)
                                }
                            }
                        }
                        exitUrls?.let {
                            for (exitUrl in it) {
                                if (request?.url?.toString()?.contains(exitUrl) == true) {
                                    viewModel.markSeen(campaignCode)
                                    // Open the campaign externally, then close this screen with its result code
                                    val exitNavigator = navigator as BusinessOperationNavigator
                                    exitNavigator.activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(campaignUrl)))
                                    exitNavigator.activity.apply {
                                        setResult(1291)
                                        finish()
                                    }
                                }
                            }
                        }
                        // Returning false lets the WebView load every URL itself, whether or not
                        // it matched.
                        return false
                    }
                }
                binding.businessOperationWebView.webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        super.onProgressChanged(view, newProgress)

                        // Reads the WebView's own progress rather than newProgress; once it
                        // reaches 100 the loader is hidden, and nothing here shows it again.
                        if (binding.businessOperationWebView.progress >= 100) {
                            binding.loaderView.root.visibility = View.GONE
                        }
                    }
                }
            }
        }
        binding.businessOperationClose.setOnClickListener {
            finish()
        }
        // Bloquage orientation pour les smartphones
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            if (UIHelpers.isTablet()) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onDestroy() {
        // Keeps a pending close-button task from touching the binding after the activity is
        // destroyed.
        closeTimer?.cancel()
        closeTimer = null
        super.onDestroy()
    }

    override val modules: Array<Module>
        get() = arrayOf(module {
            bind(FragmentActivity::class.java).toInstance(this@BusinessOperationActivity)
            // The getter builds a new module on each read, so each read inflates a new binding to
            // inject into the binding field.
            bind<ActivityBusinessOperationBinding>().toInstance(ActivityBusinessOperationBinding.inflate(layoutInflater))
            bind(IBusinessOperationContract.ViewNavigation::class.java).to(BusinessOperationNavigator::class.java)
            bind(IBusinessOperationContract.ViewModel::class.java).toInstance(
                this@BusinessOperationActivity.obtainViewModel(BusinessOperationViewModel::class.java)
            )
        })
}
