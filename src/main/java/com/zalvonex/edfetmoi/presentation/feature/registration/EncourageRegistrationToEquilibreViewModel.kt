/*
 * Backs the fragment's contract: on creation it starts the reset use case on the io scheduler
 * through executeCompletable, and it answers whether an agreement is subscribed by delegating to
 * IsEquilibreSubscribedUseCase.
 */
package com.zalvonex.edfetmoi.presentation.feature.registration

import android.app.Application

import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup.ResetHasUserClosedPopupUseCase
import com.zalvonex.edfetmoi.domain.usecase.registration.IsEquilibreSubscribedUseCase

import io.reactivex.schedulers.Schedulers

class EncourageRegistrationToEquilibreViewModel(app: Application) : KtpBaseViewModel(app), IEncourageRegistrationToEquilibreFragmentContract.ViewModel {

    init {
        resetHasUserClosedPopup()
    }

    /**
     * A null agreement is handed to the use case unchanged, so the null case is decided there.
     */
    override fun isAgreementAccepted(agreement: TradeAgreement?): Boolean {
        return isEquilibreSubscribedUseCase.isSubscribed(agreement)
    }

    private fun resetHasUserClosedPopup(){
        val disposable = resetHasUserClosedPopupUseCase.execute()
            .subscribeOn(Schedulers.io())

        // The label names this completable for executeCompletable.
        executeCompletable(disposable, "ResetHasUserClosedConsentPopup")
    }

    lateinit var resetHasUserClosedPopupUseCase: ResetHasUserClosedPopupUseCase
    /**
     * Read only by isAgreementAccepted, so it must be assigned before the fragment's button is
     * clicked.
     */
    lateinit var isEquilibreSubscribedUseCase: IsEquilibreSubscribedUseCase
}
