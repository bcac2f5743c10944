/*
 * Records a campaign as seen by wrapping HasSeeBusinessOperationUseCase in a Completable that
 * subscribes on the RxJava io scheduler, handed to track with a label.
 */
package com.zalvonex.edfetmoi.presentation.feature.businessoperation

import android.app.Application
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.usecase.interstitial.HasSeeBusinessOperationUseCase
import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BusinessOperationViewModel(app: Application) :
    KtpBaseViewModel(app), IBusinessOperationContract.ViewModel {
    @Inject
    lateinit var hasSeeBusinessOperationUseCase: HasSeeBusinessOperationUseCase

    /**
     * Marquer la campagne comme vue par l'utilisateur
     *
     * @param code Code de la campagne
     */
    override fun markSeen(code: Int?) {
        // A null code, as the activity passes when it got no extras, does nothing.
        code?.let {
            track(CompletableFromAction {
                hasSeeBusinessOperationUseCase.execute(
                    it
                )
            }.subscribeOn(Schedulers.io()), "HasSeenBusinessOperationUseCase")
        }
    }

}
