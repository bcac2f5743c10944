/*
 * Runs a logged-in hybrid WebView page and is the base for the other clients shown. A loader is
 * shown when each page starts and hidden when it finishes, and a JavascriptObject bound to the
 * fragment is exposed to page scripts. After each finished page, the main scroll view is posted
 * back to the top and the page title is checked: one title clears the page and shows an error
 * dialog that goes back, another triggers refreshTokenOrRedirect. The constructor also registers
 * this object as the AdvancedWebView listener, so PDF download requests reach downloadPdf.
 * Subclasses reuse downloadPdf and dialPhone from their own URL handling.
 */
package com.zalvonex.edfetmoi.presentation.feature.hybrid.logged.webviewclient;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.tagging.AppsFlyerLibEvent;
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils;
import com.zalvonex.edfetmoi.common.utils.UIHelpers;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType;
import com.zalvonex.edfetmoi.data.network.EDFWebServicesURLSUtils;
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl;
import com.zalvonex.edfetmoi.presentation.common.customview.ScrollViewExt;
import com.zalvonex.edfetmoi.presentation.common.webview.AdvancedWebView;
import com.zalvonex.edfetmoi.presentation.feature.hybrid.PDFDownloadWithConnection;
import com.zalvonex.edfetmoi.presentation.feature.hybrid.logged.HybridFragmentPrivate;
import com.zalvonex.edfetmoi.presentation.feature.hybrid.logged.JavascriptObject;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;

import kotlin.Unit;

/**
 * showLoader, hideLoader, refreshTokenOrRedirect and the setActivity, setUrlFrom and
 * setHybridFragment setters are inherited, since they are not declared here.
 */
public class HybridWebViewClientPrivate extends PrivateHybridWebViewClient implements
        AdvancedWebView.Listener {

    /**
     * The activity and fragment are handed to the superclass setters and also kept in these public
     * fields, which this class and its subclasses read directly.
     */
    public EDFFragmentActivityPrivate activity;
    public HybridFragmentPrivate fragment;
    /**
     * Static, so every instance shares it. It holds the URL last passed to downloadPdf and is
     * empty until the first download.
     */
    public static String lastPdfUrl = "";
    /**
     * Passed unchanged to each PDFDownloadWithConnection started by downloadPdf.
     */
    public TradeAgreement tradeAgreement;

    public HybridWebViewClientPrivate(EDFFragmentActivityPrivate activity, HybridFragmentPrivate fragment, TradeAgreement tradeAgreement, EDFRedirectionUrl url) {
        this.setActivity(activity);
        this.setUrlFrom(url);
        this.setHybridFragment(fragment);
        this.activity = activity;
        this.fragment = fragment;
        this.tradeAgreement = tradeAgreement;

        // fragment.webView must already exist when this runs. Without this registration,
        // onDownloadRequested and the other listener callbacks below would never be called.
        this.fragment.webView.setListener(activity, this);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        showLoader();
        // Registered under the name jsInterface at the start of every page, so scripts on any page
        // of the flow can reach the fragment through JavascriptObject.
        view.addJavascriptInterface(new JavascriptObject(fragment), "jsInterface");
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        hideLoader();

        // The lookup starts from the root view, so it finds the scroll view even when it sits
        // outside the fragment's own layout. A null result skips the scrolling.
        ScrollViewExt scrollview = fragment.getView().getRootView().getRootView().findViewById(R.id.scrollViewMain);
        if (!UIHelpers.isScrollDisabled() && scrollview != null) {
            // Posting delays the scroll until the view has handled the new content; the three
            // calls together bring it back to its top.
            scrollview.post(new Runnable() {
                @Override
                public void run() {
                    scrollview.fullScroll(ScrollViewExt.FOCUS_UP);
                    scrollview.pageScroll(ScrollViewExt.FOCUS_UP);
                    scrollview.smoothScrollTo(0, 0);
                }
            });
        }

        // This title is matched exactly, while the next one is matched ignoring case.
        if ("EDF - Maintenance".equals(view.getTitle())) {
            // Blanks the WebView so the page is not left visible behind the dialog.
            view.loadUrl("about:blank");

            // Closing the dialog goes back from this screen. The callback returns Unit because it
            // is a Kotlin function type.
            EDFAlertDialogUtils.INSTANCE.showDialogWithCallback(activity, EDFAlertDialogType.ERROR, R.string.error_technical, R.string.hybride_activity_alert_error_message, true, () -> {
                activity.onBackPressed();
                return Unit.INSTANCE;
            });
        } else if ("EDF - Connexion espace client".equalsIgnoreCase(view.getTitle())) {
            // A page with this title is the login page, so the session is refreshed or the user is
            // redirected instead of being left there.
            refreshTokenOrRedirect();
        } else {

            // Reached only when neither title matched. The tracking event fires when the URL
            // contains the confirmation URL anywhere, and its two strings come from resources.
            if (url.contains((EDFWebServicesURLSUtils.getMiseEnServiceConfirmationUrl()))) {
                String eventName = activity.getString(R.string.mise_en_service_confirmation_label);
                String actionName = activity.getString(R.string.mise_en_service_confirmation_nom_event);
                AppsFlyerLibEvent.trackEvent2(activity, eventName, actionName);
            }
        }
    }

    @Override
    public void onPageIconReceived(String url, Bitmap icon) {

    }

    /**
     * The auth handler is neither told to proceed nor to cancel here.
     */
    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {

    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The load is cancelled rather than allowed to continue. The loader started in
        // onPageStarted is hidden, and the same error dialog as the maintenance case sends the
        // user back.
        handler.cancel();
        hideLoader();

        EDFAlertDialogUtils.INSTANCE.showDialogWithCallback(activity, EDFAlertDialogType.ERROR, R.string.error_technical, R.string.hybride_activity_alert_error_message, true, () -> {
            activity.onBackPressed();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDownloadRequested(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // The check is case-sensitive and includes any query string, so "a/doc.pdf" is downloaded
        // while "a/doc.pdf?v=1" and "a/DOC.PDF" are ignored.
        if (url.endsWith(".pdf")) {
            downloadPdf(url);
        }
    }

    /**
     * Left empty here; HybridWebViewFederationIdentite and HybridWebViewPopupPromo give it
     * behaviour.
     */
    @Override
    public void onLoadError(int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onUrlChanged(String url) {
    }

    /**
     * Runs the same posted scroll-to-top as onPageFinished; the url argument is not used.
     */
    @Override
    public void scrollToTop(final String url) {
        ScrollViewExt sview = (ScrollViewExt) fragment.getView().getRootView().getRootView().findViewById(R.id.scrollViewMain);

        if (!UIHelpers.isScrollDisabled() && sview != null) {
            sview.post(new Runnable() {
                @Override
                public void run() {
                    sview.fullScroll(ScrollViewExt.FOCUS_UP);
                    sview.pageScroll(ScrollViewExt.FOCUS_UP);
                    sview.smoothScrollTo(0, 0);
                }
            });
        }
    }

    public void downloadPdf(String url) {

        // Recorded before the download starts, in the static field shared by all instances.
        lastPdfUrl = url;

        new PDFDownloadWithConnection(activity, tradeAgreement).execute(url);
    }

    public void dialPhone(final String url) {
        // Drops the first four characters, which are "tel:" when called from
        // HybridWebViewClientRattachementBP: "tel:0102030405" gives "0102030405". A URL shorter
        // than four characters throws StringIndexOutOfBoundsException.
        String mobilenumber = url.substring(4);

        // The call dialog's title and message come from resources; only the number comes from the
        // URL.
        activity.showCallDialog(activity.getString(R.string.contract_cancel_call_title), activity.getString(R.string.contract_cancel_call_message), mobilenumber);
    }
}
