/*
 * Runs the edit-address screen's three asynchronous calls (city lookup, street-number suggestions,
 * address update) and publishes each outcome through its own LiveData. The view first picks a
 * locality via selectCityLocality, which stores the zip code that searchStreetNumbers later sends
 * with the street; searching before any selection sends the initial empty zip code. Every call
 * posts Loading when subscribed, then the use case's own result state. The update additionally
 * maps its errors to view states. Each chain is handed to subscribeSingle or subscribeCompletable
 * with a label naming its use case.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.dialog.editaddress

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfdata.repository.address.model.StreetEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.base.subscribeCompletable
import com.zalvonex.edfetmoi.base.subscribeSingle
import com.zalvonex.edfetmoi.domain.data.address.CitiesFromZipCodeViewState
import com.zalvonex.edfetmoi.domain.data.address.StreetNumberSuggestionsViewState
import com.zalvonex.edfetmoi.domain.data.address.UpdateAddressViewState
import com.zalvonex.edfetmoi.domain.usecase.address.GetCitiesFromZipCodeViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.address.GetStreetNumberSuggestionViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.profil.RequestUpdateAddressInformationUseCase
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class EditAddressViewModel(app: Application) : KtpBaseViewModel(app), EditAddressContract.ViewModel {

    /**
     * These use cases are lateinit and must be injected before any call, or the first access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var getCitiesFromZipCodeViewStateUseCase: GetCitiesFromZipCodeViewStateUseCase
    lateinit var requestUpdateAddressInformationUseCase: RequestUpdateAddressInformationUseCase
    lateinit var getStreetNumberSuggestionViewStateUseCase: GetStreetNumberSuggestionViewStateUseCase
    /**
     * Set only by selectCityLocality; it is kept separately from the zip code passed to
     * loadCitiesFromZipCode.
     */
    private var zipCode: String = ""

    private val citiesState = MutableLiveData<CitiesFromZipCodeViewState>()
    /**
     * Returned as MutableLiveData, so observers could also post to it.
     */
    override fun citiesFromZipCodeState(): MutableLiveData<CitiesFromZipCodeViewState> = citiesState
    fun getZipCode(): String = zipCode
    private val updateAddressState = MutableLiveData<UpdateAddressViewState>()
    override fun updateAddressState(): MutableLiveData<UpdateAddressViewState> = updateAddressState
    private val streetNumberSuggestionsState = MutableLiveData<StreetNumberSuggestionsViewState>()
    override fun streetNumberSuggestionsState(): MutableLiveData<StreetNumberSuggestionsViewState> =
        streetNumberSuggestionsState

    override fun selectCityLocality(zipCode: String) {
        this.zipCode = zipCode
    }

    override fun searchStreetNumbers(street: String) {
        // Loading is posted through postValue because doOnSubscribe runs on the io thread chosen
        // by subscribeOn.
        val single = getStreetNumberSuggestionViewStateUseCase.execute(zipCode, street)
                .doOnSubscribe { streetNumberSuggestionsState().postValue(StreetNumberSuggestionsViewState.Loading) }
                .subscribeOn(Schedulers.io())
                .doOnSuccess { streetNumberSuggestionsState().postValue(it) }
        subscribeSingle(single, "GetStreetNumberSuggestionViewStateUseCase")
    }

    override fun loadCitiesFromZipCode(zipCode: String) {
        // delay holds the success result for 100 ms, so Loading stays posted at least that long
        // before the cities state replaces it.
        val single = getCitiesFromZipCodeViewStateUseCase.execute(zipCode)
            .delay(100, TimeUnit.MILLISECONDS)
            .doOnSubscribe { citiesFromZipCodeState().postValue(CitiesFromZipCodeViewState.Loading) }
            .subscribeOn(Schedulers.io())
            .doOnSuccess { citiesFromZipCodeState().postValue(it) }

        subscribeSingle(single, "GetCitiesFromZipCodeViewStateUseCase")
    }

    override fun confirmStreet(newAddress: StreetEntity) {
        // observeOn moves completion and error signals to the io thread, which is why every state
        // is sent with postValue.
        val completable = requestUpdateAddressInformationUseCase.execute(newAddress)
            .observeOn(Schedulers.io())
            .doOnSubscribe { updateAddressState().postValue(UpdateAddressViewState.Loading) }
            .doOnComplete { updateAddressState().postValue(UpdateAddressViewState.Succeed) }
            .doOnError {
                // Errors map to states: an expired token gives SessionExpired, a missing
                // connection gives Error with the auth title and connection message, and any other
                // throwable gives Error with the "impossible to edit" title and "not saved" text.
                updateAddressState().postValue(when (it) {
                    is AccessTokenExpiredException -> UpdateAddressViewState.SessionExpired
                    is ConnectionUnavailableException -> UpdateAddressViewState.Error(R.string.MSG_AUTH_01_TITLE,
                        R.string.msg_please_connect_mobile_version)
                    else -> UpdateAddressViewState.Error(R.string.profile_data_impossible_edit,
                        R.string.msg_technical_data_not_saved_text)
                })
            }

        subscribeCompletable(completable, "RequestUpdateAddressInformationUseCase")
    }
}
