/*
 * Gives screens profile-related checks and the Edelia profile load by delegating to three injected
 * use cases. The two Boolean checks answer synchronously. The profile load builds an Rx chain
 * whose results come back through a callback.
 */
package com.zalvonex.edfetmoi.presentation.common.base

import android.app.Application
import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.repository.profile.local.GetProfileSimpleUseCase
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.IGetProfileEdeliaCallback
import com.zalvonex.edfetmoi.domain.usecase.common.similarhome.IsFeatureCompareSimilarHomeAvailableUseCase
import com.zalvonex.edfetmoi.domain.usecase.profil.IsProfileValidatedUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Common ViewModel;
 * regroups common use cases, such as retrieving the profile.
 */
class EDFCommonViewModel(application : Application) : KtpBaseViewModel(application), IEDFCommonViewModel{

    /**
     * All three use cases are lateinit and must be assigned before the matching method is called,
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var isProfileValidatedUseCase: IsProfileValidatedUseCase

    lateinit var getProfileSimpleUseCase: GetProfileSimpleUseCase

    lateinit var isFeatureCompareSimilarHomeAvailableUseCase: IsFeatureCompareSimilarHomeAvailableUseCase

    /**
     * Call `IsProfileValidatedUseCase` use case
     * @return true if profile is valid
     */

    fun isProfileValidated(tradeAgreementId: String): Boolean {
        return isProfileValidatedUseCase.isProfileValidated(tradeAgreementId)
    }

    /**
     * Get the Edelia profile
     *
     * @param callback : a [IGetProfileEdeliaCallback]
     */
    fun getEdeliaProfile(callback: IGetProfileEdeliaCallback) {
        // The work runs on the io scheduler and the callbacks run on the Android main thread. Each
        // emitted profile triggers onProfileLoaded. An AccessTokenExpiredException is reported as
        // session expiry, and any other error as a generic failure.
        val observable = getProfileSimpleUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { profile -> callback.onProfileLoaded(profile) }
            .doOnError({ throwable ->
                if (throwable is AccessTokenExpiredException) {
                    callback.onGetProfileSessionExpired()
                } else {
                    callback.onGetProfileError()
                }
            })
        // Nothing subscribes in this method; the chain is handed to the base class's addObservable
        // under this tag.
        addObservable(observable, "GetEdeliaProfile")
    }

    fun isFeatureCompareSimilarHomeAvailable(tradeAgreement: TradeAgreementEntity): Boolean {
        return isFeatureCompareSimilarHomeAvailableUseCase.isFeatureCompareSimilarHomeAvailable(tradeAgreement)
    }
}
