/*
 * Hands the current web session off to an external app. A waiting dialog is shown as soon as the
 * client is built. When a navigation carries a "?jsessionid=…" query, that query is appended to
 * identityUrl and opened through ACTION_VIEW, and this screen goes back. Login URLs trigger
 * refreshTokenOrRedirect, and a load error goes back and dismisses the dialog.
 */
package com.zalvonex.edfetmoi.presentation.feature.hybrid.logged.webviewclient;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.network.EDFWebServicesURLSUtils;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.WaitingCallback;
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl;
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog;
import com.zalvonex.edfetmoi.presentation.feature.hybrid.logged.HybridFragmentPrivate;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class HybridWebViewFederationIdentite extends HybridWebViewClientPrivate {
    /**
     * The base URL that receives the copied session query.
     */
    public String identityUrl;
    public WaitingDialog waitingDialog;

    public HybridWebViewFederationIdentite(EDFFragmentActivityPrivate activity, HybridFragmentPrivate fragment, TradeAgreement affaire, EDFRedirectionUrl url, String identityUrl) {
        super(activity, fragment, affaire, url);

        // When the dialog reports ready, the screen goes back first and the dialog is dismissed
        // after.
        waitingDialog = new WaitingDialog(activity, new WaitingCallback() {
            @Override
            public void onReady() {
                activity.onBackPressed();
                waitingDialog.dismiss();
            }
        });
        this.identityUrl = identityUrl;
        // Shown right away, so it covers the page from construction until a handled URL or an
        // error dismisses it.
        waitingDialog.show();
    }

    @Override
    public void onLoadError(int errorCode, String description, String failingUrl) {
        // Both are null-checked, so this also runs if the error arrives with either one unset.
        if (activity != null) activity.onBackPressed();
        if (waitingDialog != null) waitingDialog.dismiss();
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Timber.d("shouldOverrideUrlLoading appelé pour url = %s", url);

        // This is a quick filter. The pattern below needs the "?jsessionid=" form, so a URL
        // holding only ";jsessionid=" opens nothing but still reaches the dismiss below.
        if (url.contains("jsessionid")) {
            Pattern pattern = Pattern.compile("(\\?jsessionid=)([^&]+)");
            Matcher match = pattern.matcher(url);

            if (match.find()) {
                Intent urlIntent = new Intent(Intent.ACTION_VIEW);

                String device_data = match.group();
                urlIntent.setData(Uri.parse(identityUrl + device_data));

                activity.startActivity(urlIntent);
                // Going back closes this hybrid screen once the session has been handed off.
                activity.onBackPressed();
            }

        } else if (url.contains(EDFWebServicesURLSUtils.getLoginUrl())) {

            refreshTokenOrRedirect();
        } else {
            // Any other URL is consumed without loading, and the waiting dialog stays up.
            return true;
        }

        // Reached only from the jsessionid and login branches.
        waitingDialog.dismiss();

        return true;
    }
}
