/*
 * Drives a WebView flow named RattachementBP by intercepting every navigation in
 * shouldOverrideUrlLoading. Any ";…" session segment is removed first, then the URL is matched in
 * order against a first-load technical error, a confirmation URL, a later technical error, an
 * add-contract URL, the login URL and tel: links. Any other URL is left for the WebView to load.
 * On confirmation, the trade agreement list is fetched on an IO thread and passed to Session. Its
 * callbacks update the activity on the main thread, then go back and open section 2.
 * pageLoadCount, bumped in onPageFinished, separates the first load from later ones.
 */
package com.zalvonex.edfetmoi.presentation.feature.hybrid.logged.webviewclient;

import android.view.View;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException;
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException;
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.log.rx.RxLogSingleSubscriber;
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils;
import com.zalvonex.edfetmoi.common.utils.UIHelpers;
import com.zalvonex.edfetmoi.data.cache.session.Session;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType;
import com.zalvonex.edfetmoi.data.network.EDFWebServicesURLSUtils;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.AuthenticationCallbackV2;
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetTradeAgreementListUseCase;
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl;
import com.zalvonex.edfetmoi.presentation.common.customview.ScrollViewExt;
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog;
import com.zalvonex.edfetmoi.presentation.feature.hybrid.logged.HybridFragmentPrivate;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

import timber.log.Timber;

public class HybridWebViewClientRattachementBP extends HybridWebViewClientPrivate {
    /**
     * Stays 0 until the first page finishes. That is what sends a technical error on the first
     * load to section 2 rather than to a dialog that goes back.
     */
    public int pageLoadCount = 0;
    /**
     * Null until the confirmation branch creates it; the trade agreement callbacks then dismiss
     * it.
     */
    public WaitingDialog waitingDialog;

    public HybridWebViewClientRattachementBP(EDFFragmentActivityPrivate activity, HybridFragmentPrivate fragment, TradeAgreement tradeAgreement, EDFRedirectionUrl url) {
        super(activity, fragment, tradeAgreement, url);

        waitingDialog = null;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The superclass already hides the loader, checks the title and posts its own scroll. This
        // posts a second runnable with a different scroll sequence.
        super.onPageFinished(view, url);

        ScrollViewExt sview = fragment.getView().getRootView().getRootView().findViewById(R.id.scrollViewMain);
        if (!UIHelpers.isScrollDisabled() && sview != null) {
            sview.post(new Runnable() {
                @Override
                public void run() {
                    sview.fullScroll(View.FOCUS_UP);
                    sview.scrollTo(0, 0);

                    sview.pageScroll(HorizontalScrollView.FOCUS_UP);
                }
            });

        }

        // Counted after the superclass work, on every finished page, including pages that hit the
        // title checks.
        pageLoadCount++;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);

        // Logs only the error code, after the superclass handling.
        Timber.e("WebClientRattachementBP %s", errorCode);
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Timber.d("shouldOverrideUrlLoading appelé pour url = %s", url);

        String sessionParameter = extractSessionPath(url);
        if (sessionParameter != null) url = url.replace(sessionParameter, "");

        // Checked before the general technical error branch, so the same URL acts differently once
        // a page has finished.
        if (pageLoadCount == 0 && url.endsWith(EDFWebServicesURLSUtils.getTechnicalErrorUrl())) {
            EDFAlertDialogUtils.INSTANCE.showDialog(activity, EDFAlertDialogType.ERROR, R.string.error_technical, R.string.hybride_activity_alert_error_message);

            // Opens section 2 of the activity after the error dialog has been shown.
            activity.openSection(2);
        } else if (url.endsWith(EDFWebServicesURLSUtils.getRattachementBpConfirmationUrl()))
        {
            // Shown while the list reloads. Every path through the callbacks below dismisses it,
            // except when the activity is already finishing.
            waitingDialog = new WaitingDialog(activity);
            waitingDialog.show();

            // The fetch runs on an IO thread and results are observed on the main thread, so the
            // callbacks can touch the activity and dialog.
            new GetTradeAgreementListUseCase().execute(true).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(tradeAgreements ->
                            Session.handleTradeAgreements(tradeAgreements, new AuthenticationCallbackV2() {
                                @Override
                                public void onResult(boolean isSessionInvalid, String message) {
                                    // Skipped when the activity is gone or finishing, so no dialog
                                    // or activity call is made on a closing screen.
                                    if (activity != null && !activity.isFinishing()) {
                                        waitingDialog.dismiss();
                                        activity.handleSessionError(2);
                                    }
                                }

                                @Override
                                public void onTradeAgreementsLoaded(List<TradeAgreement> tradeAgreementList) {
                                    waitingDialog.dismiss();
                                    // This static flag is set before the new list is handed to the
                                    // activity.
                                    EDFFragmentActivityPrivate.tradeAgreementsRefreshed = true;
                                    activity.setTradeAgreements(tradeAgreementList);

                                    // Looks the current agreement up again in the refreshed
                                    // Session by its bp id and agreement id, so the activity holds
                                    // the new object. It is skipped when there is no current
                                    // agreement or no entity.
                                    if (activity.getCurrentTradeAgreement() != null && activity.getCurrentTradeAgreement().getTradeAgreementEntity() != null)
                                        activity.setCurrentTradeAgreement(Session.findTradeAgreement(activity.getCurrentTradeAgreement().getTradeAgreementEntity().bp.getId(), activity.getCurrentTradeAgreement().getTradeAgreementEntity().getId()));

                                    // Going back closes this screen, then section 2 is opened.
                                    activity.onBackPressed();
                                    activity.openSection(2);
                                }
                            })
                    ).doOnError(e -> {
                        // An expired token and an unavailable connection both lead to
                        // handleSessionError(2). Any other error only dismisses the dialog and is
                        // logged.
                        if (!activity.isFinishing()) {
                            waitingDialog.dismiss();
                            if (e instanceof AccessTokenExpiredException) {
                                activity.handleSessionError(2);
                            } else if (e instanceof ConnectionUnavailableException) {
                                activity.handleSessionError(2);
                            }

                            Timber.d(e);
                        }
                    })
                    .subscribe(new RxLogSingleSubscriber<>("GetTradeAgreementListUseCase"));
        }
        else if (url.endsWith(EDFWebServicesURLSUtils.getTechnicalErrorUrl())) {
            // No title resource is given, only the error message.
            EDFAlertDialogUtils.INSTANCE.showDialogWithCallback(activity, EDFAlertDialogType.ERROR, null, R.string.rattachement_bp_error_message, true, () -> {
                this.activity.onBackPressed();
                return Unit.INSTANCE;
            });

        } else if (url.endsWith(EDFWebServicesURLSUtils.getAddContractMailUrl())) {
            // Shows the add-contract message, and closing the dialog goes back.
            EDFAlertDialogUtils.INSTANCE.showDialogWithCallback(activity, EDFAlertDialogType.ERROR, null, R.string.add_contract_mail, true, () -> {
                activity.onBackPressed();
                return Unit.INSTANCE;
            });

        } else if (url.contains(EDFWebServicesURLSUtils.getLoginUrl())) {
            // Uses contains rather than endsWith, so any URL that includes the login URL triggers
            // the refresh.
            refreshTokenOrRedirect();

        } else if (url.startsWith("tel:")) {
            dialPhone(url);
        } else {
            // Only this fallback lets the WebView load the URL. Every branch above consumes the
            // navigation by returning true.
            return false;
        }
        return true;
    }

    /**
     * The pattern matches from the first ';' up to the next '$' or '?', or to the end, and group()
     * keeps the ';'. For example, "a/b;jsessionid=X?y=1" gives ";jsessionid=X", and a URL with no
     * ';' gives null.
     */
    public final String extractSessionPath(String url) {
        String jsessionid = null;

        Pattern pattern = Pattern.compile(";([^$?]*)");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            jsessionid = matcher.group();
        }

        return jsessionid;
    }
}
