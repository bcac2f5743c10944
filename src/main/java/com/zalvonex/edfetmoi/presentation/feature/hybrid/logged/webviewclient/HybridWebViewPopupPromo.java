/*
 * Shows a promotional popup driven by the static EDFFragmentActivityPrivate.businessOperation.
 * Each finished page saves the operation's code in preferences. The first finished page also
 * starts a timer that closes the popup once the operation's duration in seconds has passed. A
 * navigation to an exit-popup URL closes the popup. A navigation to an exit URL saves the code,
 * closes the popup and opens the URL through the system. The popupShown flag lets the timer and a
 * load error close the popup at most once between them.
 */
package com.zalvonex.edfetmoi.presentation.feature.hybrid.logged.webviewclient;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.webkit.WebView;

import com.zalvonex.edfetmoi.common.utils.Preferences;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl;
import com.zalvonex.edfetmoi.presentation.feature.hybrid.logged.HybridFragmentPrivate;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;

import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class HybridWebViewPopupPromo extends HybridWebViewClientPrivate {
    /**
     * Read and set only inside runnables posted to the UI thread, so the timer path and the
     * load-error path cannot both close the popup.
     */
    public boolean popupShown = false;
    /** The first finished page's timer; later pages start no other. */
    private Timer buttonTimer;

    public HybridWebViewPopupPromo(EDFFragmentActivityPrivate activity, HybridFragmentPrivate fragment, TradeAgreement tradeAgreement, EDFRedirectionUrl url) {
        super(activity, fragment, tradeAgreement, url);
    }


    @Override
    public void onLoadError(int errorCode, String description, String failingUrl) {
        super.onLoadError(errorCode, description, failingUrl);
        // Posted to the UI thread like the timer's close, so both paths check popupShown on the
        // same thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!popupShown) {
                    popupShown = true;
                    activity.closePromoPopup();
                }
            }
        });
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // Stays 0 when businessOperation is missing or getDuration throws, and then the timer
        // fires at once. Otherwise seconds become milliseconds, so 5 becomes 5000.
        Long timing = 0L;
        try {
            timing = EDFFragmentActivityPrivate.businessOperation.getDuration() * 1000L;
        } catch (Exception e) {
            Timber.d(e);
        }

        // Saved on every finished page, before the check that lets only the first page start a
        // timer.
        savePopupCode();

        if (buttonTimer != null) {
            return;
        }
        // Closes the popup once the operation's duration has elapsed
        buttonTimer = new Timer();
        // The task runs on the timer's own thread, so the popup is closed through runOnUiThread.
        buttonTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Its one task run, the timer's thread ends.
                buttonTimer.cancel();

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!popupShown) {
                            popupShown = true;
                            activity.closePromoPopup();
                        }
                    }
                });
            }
        }, timing);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Assumes businessOperation is set; only its two URL lists are null-checked.
        if (null != EDFFragmentActivityPrivate.businessOperation.getUrlExitPopup()) {
            for (String exit : EDFFragmentActivityPrivate.businessOperation.getUrlExitPopup()) {
                // Every exit-popup match closes the popup, but the loop and the method go on. The
                // URL still loads unless it also matches an exit URL.
                if (url.contains(exit)) {
                    activity.closePromoPopup();
                }
            }
        }

        if (null != EDFFragmentActivityPrivate.businessOperation.getExitUrl()) {
            for (String exit : EDFFragmentActivityPrivate.businessOperation.getExitUrl()) {
                if (url.contains(exit)) {

                    // A failed save is logged and does not stop the popup from closing or the URL
                    // from opening.
                    try {
                        savePopupCode();
                    } catch (Exception e) {
                        Timber.e(e, "StackTrace : ");
                    }
                    activity.closePromoPopup();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    activity.startActivity(intent);
                    // True so the WebView does not also load the URL that was just opened
                    // externally.
                    return true;
                }
            }
        }

        // The WebView loads the URL normally when it matches no exit URL.
        return false;
    }

    /**
     * The code is stored under its own decimal string as the key, so code 42 is written as key
     * "42" with value 42. Nothing is written when businessOperation is null, and apply writes in
     * the background.
     */
    public final void savePopupCode() {
        if (null != EDFFragmentActivityPrivate.businessOperation) {
            int code = EDFFragmentActivityPrivate.businessOperation.getCode();
            String codeString = String.valueOf(code);

            // We save popup code
            SharedPreferences.Editor editor = Preferences.getPreferences(activity).edit();
            editor.putInt(codeString, code);
            editor.apply();
        }
    }
}
