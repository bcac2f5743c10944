/*
 * Loads the detailed profile and exposes it to the screen as view-state LiveData. The profile is
 * fetched through the use case on the io scheduler. Each emission caches its fill rate and posts
 * Data. An error posts SessionExpired for an expired access token, and Error with the message for
 * anything else. The profile is requested once, from init.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity
import com.zalvonex.edfdata.repository.profile.local.GetDetailedProfileUseCase
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.data.profil.GetDetailedProfileViewState
import com.zalvonex.edfetmoi.domain.usecase.profil.BuildProfileConsoPopupTextUseCase

import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class EquilibreProfileViewModel(app: Application) : KtpBaseViewModel(app), IEquilibreProfileContract.ViewModel {

    private val viewState = MutableLiveData<GetDetailedProfileViewState>()
    /**
     * Null until the first profile arrives; getEquilibreValue returns it as is.
     */
    private var fillRate: Int? = null

    lateinit var getDetailedProfileUseCase: GetDetailedProfileUseCase
    lateinit var buildProfileConsoPopupTextUseCase: BuildProfileConsoPopupTextUseCase

    init {
        loadProfile()
    }

    override fun getDetailedProfileState(): MutableLiveData<GetDetailedProfileViewState> {
        return this.viewState
    }


    override fun buildConsoPopupText(tradeAgreement: TradeAgreement?): String? {
         // Returns null when the agreement or its entity is null; otherwise the use case builds
         // the text.
         return tradeAgreement?.tradeAgreementEntity?.let {
             buildProfileConsoPopupTextUseCase.buildPopupText(it)
         }
    }

    fun loadProfile() {

        // postValue is used because these callbacks run off the main thread after subscribeOn(io).
        val consumer = getDetailedProfileUseCase.execute(false).subscribeOn(Schedulers.io()).doOnNext(Consumer<DetailedProfileEntity> { detailedProfileEntity ->
            setFillRate(detailedProfileEntity.fillRate)
            viewState.postValue(GetDetailedProfileViewState.Data(detailedProfileEntity))
        }).doOnError(Consumer<Throwable> { throwable ->
            if (throwable is AccessTokenExpiredException) {
                viewState.postValue(GetDetailedProfileViewState.SessionExpired)
            } else {
                viewState.postValue(GetDetailedProfileViewState.Error(throwable.message))
            }
        })
        // The chain is handed to the base class with this tag rather than subscribed here.
        subscribeObservable(consumer, "GetDetailedProfilesSimple")
    }

    override fun getEquilibreValue(): Int? {
        return fillRate
    }

    fun setFillRate(fillRate: Int?) {
        this.fillRate = fillRate
    }
}
