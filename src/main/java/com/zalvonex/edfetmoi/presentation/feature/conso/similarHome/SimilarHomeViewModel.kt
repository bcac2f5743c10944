/*
 * Fetches the data behind the similar-home comparison screen and publishes it as LiveData.
 * Construction requests the profile once and maps the outcome to a ProfileRequestedWsState. The
 * two request methods start electricity or gas streams on the io scheduler and post each emitted
 * state through the matching updater class. The compat getters read the data stores synchronously
 * and never return null. All three Rx chains go to track with a label, and every LiveData write
 * uses postValue because the chains run off the main thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.similarHome

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.repository.profile.local.GetProfileSimpleUseCase
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.data.conso.similarHome.ProfileRequestedWsState
import com.zalvonex.edfetmoi.domain.data.conso.similarHome.SimilarHomeYearlyElectricityComparisonsWsState
import com.zalvonex.edfetmoi.domain.data.conso.similarHome.SimilarHomeYearlyGasComparisonsWsState
import com.zalvonex.edfetmoi.domain.usecase.conso.similarHome.GetCompatSimilarHomeYearlyElectricityComparisonsUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.similarHome.GetCompatSimilarHomeYearlyGasComparisonsUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.similarHome.GetSimilarHomeYearlyElectricityComparisonsWsStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.similarHome.GetSimilarHomeYearlyGasComparisonsWsStateUseCase

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SimilarHomeViewModel(application: Application) : KtpBaseViewModel(application), ISimilarHomeContract.ViewModel {

    @Inject
    lateinit var getCompatSimilarHomeYearlyElectricityComparisonsUseCase: GetCompatSimilarHomeYearlyElectricityComparisonsUseCase

    @Inject
    lateinit var getCompatSimilarHomeYearlyGasComparisonsUseCase: GetCompatSimilarHomeYearlyGasComparisonsUseCase

    @Inject
    lateinit var getProfileSimpleUseCase: GetProfileSimpleUseCase

    @Inject
    lateinit var getSimilarHomeYearlyElectricityComparisonsWsStateUseCase: GetSimilarHomeYearlyElectricityComparisonsWsStateUseCase

    @Inject
    lateinit var getSimilarHomeYearlyGasComparisonsWsStateUseCase: GetSimilarHomeYearlyGasComparisonsWsStateUseCase

    /**
     * In this code it is written only through ElectricityComparisonsStateUpdater's postValue, so
     * observers see only the last state if several arrive before the main thread runs.
     */
    override val electricityComparisonsState: MutableLiveData<SimilarHomeYearlyElectricityComparisonsWsState> = MutableLiveData()
    override val gasComparisonsState: MutableLiveData<SimilarHomeYearlyGasComparisonsWsState> = MutableLiveData()
    /**
     * Becomes Data on each profile emission, whose item is ignored. It becomes SessionExpired on
     * AccessTokenExpiredException and Error on any other failure.
     */
    override val profileState: MutableLiveData<ProfileRequestedWsState> = MutableLiveData()

    /**
     * getProfileSimpleUseCase is read here, so it must already be set when the KtpBaseViewModel
     * constructor finishes; reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    init {
        getProfileSimpleUseCase.execute(false)
            .subscribeOn(Schedulers.io())
            .doOnNext { profileState.postValue(ProfileRequestedWsState.Data) }
            .doOnError { error -> profileState.postValue(if (error is AccessTokenExpiredException) ProfileRequestedWsState.SessionExpired else ProfileRequestedWsState.Error) }
            .let { track(it, "GetProfileSimpleUseCase") }
    }

    /**
     * A null year returns emptyList() at once without touching the use case, and a null from the
     * data store also becomes an empty list.
     */
    override fun getCompatYearlyElectricityComparisons(yearOfComparison: String?) =
        if (yearOfComparison != null)
            getCompatSimilarHomeYearlyElectricityComparisonsUseCase.similarHomeDataStore.getCompatYearlyElectricityComparisons(yearOfComparison) ?: emptyList()
        else
            emptyList()

    /**
     * Null handling is the same as in the electricity getter, applied to the gas data store.
     */
    override fun getCompatYearlyGasComparisons(yearOfComparison: String?) =
        if (yearOfComparison != null)
            getCompatSimilarHomeYearlyGasComparisonsUseCase.similarHomeDataStore.getCompatYearlyGasComparisons(yearOfComparison) ?: emptyList()
        else
            emptyList()

    /**
     * Asks for the yearly electricity comparisons from [beginYear] on; each state reaches
     * electricityComparisonsState (a new request replaces a pending one).
     */
    fun requestSimilarHomeYearlyElectricityComparisons(beginYear: String) {
        // Only onNext items reach the LiveData here. Unlike the profile chain in init, an error
        // from this stream is not turned into a state.
        track(
            getSimilarHomeYearlyElectricityComparisonsWsStateUseCase.execute(beginYear)
                .subscribeOn(Schedulers.io())
                .doOnNext(ElectricityComparisonsStateUpdater(this)),
            "GetSimilarHomeYearlyElectricityComparisonsWsStateUseCase"
        )
    }

    /** As requestSimilarHomeYearlyElectricityComparisons, for gas (gasComparisonsState). */
    fun requestSimilarHomeYearlyGasComparisons(beginYear: String) {
        track(
            getSimilarHomeYearlyGasComparisonsWsStateUseCase.execute(beginYear)
                .subscribeOn(Schedulers.io())
                .doOnNext(GasComparisonsStateUpdater(this)),
            "GetSimilarHomeYearlyGasComparisonsWsStateUseCase"
        )
    }
}
