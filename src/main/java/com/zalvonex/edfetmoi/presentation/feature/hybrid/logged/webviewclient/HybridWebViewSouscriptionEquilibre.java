/*
 * Keeps a waiting dialog up for a subscription web page until the success page finishes loading or
 * a remote-configured timeout fires. The constructor shows the dialog, flags the activity as
 * loading and posts a delayed check. On the success URL, onPageFinished reloads trade agreements
 * off the main thread, stores them in Session and refreshes the activity's current agreement and
 * menu. The shared timeoutPending flag decides which path wins: the timeout shows its error only
 * while the flag is still true, and both the timeout and a successful load set it to false.
 */
package com.zalvonex.edfetmoi.presentation.feature.hybrid.logged.webviewclient;

import android.os.Handler;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.zalvonex.edfdata.repository.configuration.model.ConfigQuery;
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.log.rx.RxLogSingleSubscriber;
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils;
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils;
import com.zalvonex.edfetmoi.common.utils.UIHelpers;
import com.zalvonex.edfetmoi.common.utils.extension.AlertDialogUtils;
import com.zalvonex.edfetmoi.data.cache.session.Session;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType;
import com.zalvonex.edfetmoi.data.network.EDFWebServicesURLSUtils;
import com.zalvonex.edfetmoi.data.network.edf.callbacks.AuthenticationCallbackV2;
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetTradeAgreementListUseCase;
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl;
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog;
import com.zalvonex.edfetmoi.presentation.feature.hybrid.logged.HybridFragmentPrivate;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Unit;

import timber.log.Timber;

public class HybridWebViewSouscriptionEquilibre extends HybridWebViewClientPrivate {

    /**
     * Dismissed by the timeout, by the reload's error callback and by its success callback, each
     * after a null check.
     */
    public WaitingDialog waitingDialog;
    /**
     * Action dialog with an empty message and only a cancel button; on tablets it is dismissed
     * once trade agreements load.
     */
    public AlertDialog alertDialog;
    /**
     * Starts true, and the delayed runnable acts only while it is true, so the error dialog shows
     * at most once and never after a successful load.
     */
    public boolean timeoutPending =true;


    public HybridWebViewSouscriptionEquilibre(EDFFragmentActivityPrivate EDFFragmentActivityPrivate, HybridFragmentPrivate hybridPrivateFragment, TradeAgreement currentTradeAgreement, EDFRedirectionUrl redirectionUrlManager) {
        super(EDFFragmentActivityPrivate, hybridPrivateFragment, currentTradeAgreement, redirectionUrlManager);
        alertDialog = AlertDialogUtils.create(EDFAlertDialogUtils.Companion.createDialogBuilder(this.activity, EDFAlertDialogType.ACTION, null, "", null, false)
                .setNegativeButton(R.string.common_cancel, (android.content.DialogInterface.OnClickListener) null));
        this.waitingDialog = new WaitingDialog(this.activity);
        waitingDialog.setWaitingText(this.activity.getResources().getString(R.string.waiting2));
        waitingDialog.show();
        this.activity.hybridLoading = true;
        // Built with no looper argument, so it posts to the looper of the thread running the
        // constructor, and the timeout runs there.
        Handler handler = new Handler();
        // Shows an error if the page has not been loaded before the configured timeout
        Runnable timeoutEdeliaRunnable = () -> {
            if(timeoutPending) {
                if (HybridWebViewSouscriptionEquilibre.this.waitingDialog != null) {
                    HybridWebViewSouscriptionEquilibre.this.waitingDialog.dismiss();
                }
                EDFAlertDialogUtils.Companion.showDialog(this.activity, EDFAlertDialogType.ERROR, R.string.msg_impossible_access_title, R.string.error_technical_may_try_later, true, () -> {
                    // Goes back only on phones and only when the current menu item is not 0;
                    // Unit.INSTANCE is the return value the Kotlin callback type needs.
                    if(!UIHelpers.isTablet()  && HybridWebViewSouscriptionEquilibre.this.activity.currentMenuItem != 0) {
                        HybridWebViewSouscriptionEquilibre.this.activity.onBackPressed();
                    }
                    return Unit.INSTANCE;
                });
                timeoutPending = false;
            }
        };
        // The remote value is multiplied by 1000 to get milliseconds: 30 gives a 30000 ms delay,
        // and 0.5 gives 500 ms after the cast to long.
        handler.postDelayed(timeoutEdeliaRunnable,(long) (1000.0 *ToothpickUtils.INSTANCE.getConfigurationRepository().getRemoteConfig(new ConfigQuery.TimeoutEdeliaConfig()).getValue()));
    }

    @Override
    public void onPageFinished(WebView webView, String url) {

        // Only the subscription success page starts the reload; other finished pages leave the
        // dialogs and the timeout as they are.
        if (url.endsWith(EDFWebServicesURLSUtils.getSubscriptionSuccessPath())) {
            // The use case runs on the IO scheduler and results arrive on the main thread, so the
            // Session callbacks below can touch dialogs and the activity directly.
            new GetTradeAgreementListUseCase()
                    .execute(true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(tradeAgreements -> Session.saveTradeAgreements(tradeAgreements, new AuthenticationCallbackV2() {
                        @Override
                        public void onResult(boolean isError, String errorCode) {
                            // Skipped while the activity is finishing; this path leaves
                            // timeoutPending unchanged, so the timeout can still show its dialog.
                            if(!HybridWebViewSouscriptionEquilibre.this.activity.isFinishing()) {
                                if (HybridWebViewSouscriptionEquilibre.this.waitingDialog != null) {
                                    HybridWebViewSouscriptionEquilibre.this.waitingDialog.dismiss();
                                }
                                HybridWebViewSouscriptionEquilibre.this.activity.handleError(2);
                            }
                        }
                        @Override
                        public void onTradeAgreementsLoaded(List<TradeAgreement> pTradeAgreements) {
                            if (HybridWebViewSouscriptionEquilibre.this.waitingDialog != null) {
                                HybridWebViewSouscriptionEquilibre.this.waitingDialog.dismiss();
                            }
                            HybridWebViewSouscriptionEquilibre.this.activity.setTradeAgreements(pTradeAgreements);
                            // The current agreement is looked up again in Session by its bp id and
                            // its own id, so the activity holds the freshly saved object; without
                            // an entity it is left unchanged.
                            if (HybridWebViewSouscriptionEquilibre.this.activity.getCurrentTradeAgreement().getTradeAgreementEntity() != null) {
                                TradeAgreement tradeAgreement = Session.getTradeAgreement(HybridWebViewSouscriptionEquilibre.this.activity.getCurrentTradeAgreement().getTradeAgreementEntity().bp.getId(),
                                        HybridWebViewSouscriptionEquilibre.this.activity.getCurrentTradeAgreement().getTradeAgreementEntity().getId());
                                HybridWebViewSouscriptionEquilibre.this.activity.setCurrentTradeAgreement(tradeAgreement);
                            }
                            HybridWebViewSouscriptionEquilibre.this.activity.navigationDrawerFragment.selectItem(HybridWebViewSouscriptionEquilibre.this.activity.currentMenuItem);
                            timeoutPending =false;
                            if (UIHelpers.isTablet() && alertDialog!=null) {
                                alertDialog.dismiss();
                            }
                        }
                    }))
                    .doOnError(Timber::d)
                    .subscribe(new RxLogSingleSubscriber<>("GetTradeAgreementListUseCase"));

        }
    }


}
