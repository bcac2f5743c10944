/*
 * Holds the state of the address editing dialog: it looks up cities for a postal code, suggests
 * streets within the selected locality and sends the final address update. Each request runs its
 * use case on the io scheduler, switches to the main thread and writes Loading and then the result
 * into its own MutableLiveData. The contract getters expose those LiveData objects read-only to
 * the view. A selectedCity with a locality id is needed before street suggestions can be
 * requested. The update path hands its loading and error states to small action classes that write
 * back into this view model.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.editaddress

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.repository.address.mapper.GetAddressTitlePopupUseCase
import com.zalvonex.edfdata.repository.address.mapper.GetComplementFromStreetUseCase
import com.zalvonex.edfdata.repository.address.model.CityEntity
import com.zalvonex.edfdata.repository.address.model.StreetEntity
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.data.address.CitiesFromZipCodeViewState
import com.zalvonex.edfetmoi.domain.data.address.NormalizeAddressViewState
import com.zalvonex.edfetmoi.domain.data.address.StreetNumberSuggestionsViewState
import com.zalvonex.edfetmoi.domain.data.address.UpdateAddressViewState
import com.zalvonex.edfetmoi.domain.usecase.address.GetCitiesFromZipCodeViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.address.GetNormalizeAddressViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.address.GetStreetNumberSuggestionViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.RequestUpdateAddressInformationUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EditAddressViewModel (app: Application) : KtpBaseViewModel(app), EditAddressContract.ViewModel, KoinComponent {
    /** Use-cases */
    lateinit var getCitiesFromZipCodeViewStateUseCase: GetCitiesFromZipCodeViewStateUseCase
    /**
     * Like the field above, these lateinit use cases are not injected here; each must be assigned
     * before the method that uses it runs, or access throws UninitializedPropertyAccessException.
     */
    lateinit var getStreetNumberSuggestionViewStateUseCase: GetStreetNumberSuggestionViewStateUseCase
    lateinit var isNetworkAvailableUseCase: IsNetworkAvailableUseCase
    lateinit var getNormalizeAddressViewStateUseCase: GetNormalizeAddressViewStateUseCase
    lateinit var getAddressTitlePopupUseCase: GetAddressTitlePopupUseCase

    /**
     * These are resolved lazily from Koin on first access through KoinComponent, unlike the
     * lateinit fields above.
     */
    private val updateAddressInformationUseCase: RequestUpdateAddressInformationUseCase by inject()
    private val complementFromStreetUseCase: GetComplementFromStreetUseCase by inject()

    /** Live Data */
    val citiesFromZipCodeLiveData = MutableLiveData<CitiesFromZipCodeViewState>()
    /**
     * Every write to these LiveData objects goes through value, so it has to happen on the main
     * thread.
     */
    val streetSuggestionsLiveData = MutableLiveData<StreetNumberSuggestionsViewState>()
    val updateAddressLiveData = MutableLiveData<UpdateAddressViewState>()
    val normalizeAddressLiveData = MutableLiveData<NormalizeAddressViewState>()

    /**
     * selectedCity's idLocality gates requestStreetSuggestions, and selectedStreet records the
     * last address passed to updateAddress, whatever the outcome.
     */
    var selectedCity: CityEntity? = null
    var selectedStreet: StreetEntity? = null

    fun requestCityNameForZipCode(zipCode: String) {
        // doOnSubscribe sits downstream of delaySubscription, so Loading is set as soon as the
        // chain is subscribed, while the lookup itself starts 100 ms later. observeOn puts
        // doOnSuccess on the main thread, which assigning LiveData.value requires.
        track(
            getCitiesFromZipCodeViewStateUseCase.execute(zipCode)
                .subscribeOn(Schedulers.io())
                .delaySubscription(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { citiesFromZipCodeLiveData.value = CitiesFromZipCodeViewState.Loading }
                .doOnSuccess { citiesFromZipCodeLiveData.value = it },
            "GetCitiesFromZipCodeViewStateUseCase"
        )
    }

    fun requestStreetSuggestions(street: String) {
        // The street search is scoped to the selected city's locality id, so the suggestions use
        // case is never called while selectedCity or its idLocality is null.
        val idLocality = selectedCity?.idLocality
        if (idLocality != null) {
            track(
                getStreetNumberSuggestionViewStateUseCase.execute(idLocality, street)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { streetSuggestionsLiveData.value = StreetNumberSuggestionsViewState.Loading }
                    .doOnSuccess { streetSuggestionsLiveData.value = it },
                "GetStreetNumberSuggestionViewStateUseCase"
            )
        } else {
            // No locality selected: report an error carrying the network state
            streetSuggestionsLiveData.value =
                StreetNumberSuggestionsViewState.Error(isNetworkAvailableUseCase.execute())
        }
    }

    // region Contract

    override fun getCitiesFromZipCodeState(): LiveData<CitiesFromZipCodeViewState> = citiesFromZipCodeLiveData

    override fun getStreetNumberSuggestionsState(): LiveData<StreetNumberSuggestionsViewState> = streetSuggestionsLiveData

    override fun getNormalizeAddressState(): LiveData<NormalizeAddressViewState> = normalizeAddressLiveData

    override fun getUpdateAddressState(): LiveData<UpdateAddressViewState> = updateAddressLiveData

    /** Number and street name, as the address field shows them. */
    override fun getStreetLabel(street: StreetEntity): String =
        listOf(street.number, street.streetName).filter { it.isNotEmpty() }.joinToString(" ")

    /**
     * Building the popup title is left entirely to getAddressTitlePopupUseCase, which must have
     * been assigned first.
     */
    override fun getAddressLabel(address: StreetEntity): String = getAddressTitlePopupUseCase.execute(address)

    /** Sends the validated address: Loading on subscription, Succeed on completion, the error states otherwise. */
    override fun updateAddress(address: StreetEntity) {
        // This is stored before the request starts, so it holds the attempted address even when
        // the update fails.
        selectedStreet = address
        // doOnComplete and doOnError come after observeOn, so both Succeed and the mapping in
        // UpdateAddressErrorAction write updateAddressLiveData on the main thread.
        track(
            updateAddressInformationUseCase.execute(address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(UpdateAddressLoadingAction(this))
                .doOnComplete { updateAddressLiveData.value = UpdateAddressViewState.Succeed }
                .doOnError(UpdateAddressErrorAction(this)),
            "RequestUpdateAddressInformationUseCase"
        )
    }

    // endregion
}
