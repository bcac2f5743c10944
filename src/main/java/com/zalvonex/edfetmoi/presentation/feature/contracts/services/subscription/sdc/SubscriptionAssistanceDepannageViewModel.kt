/*
 * Feeds a subscription screen's state flows: in init it subscribes to the packages repository
 * stream and a one-shot contacts request, and writes their results into state flows. Button clicks
 * are re-emitted through shared flows for the UI to collect as one-off events. The lookup use
 * cases injected as public properties go unused here, left for callers to reach.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.sdc

import androidx.lifecycle.viewModelScope
import com.zalvonex.edfdata.repository.sdc.model.SdcPackage
import com.zalvonex.edfetmoi.domain.data.contract.sdc.SdcPackagesViewState
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetContactsUseCase
import com.zalvonex.edfetmoi.domain.usecase.contactsservice.IsContactServiceOpenedUseCase
import com.zalvonex.edfetmoi.domain.usecase.contracts.GetSdcFinUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.contracts.GetSdcPackagesKeyAndUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.contracts.GetSdcPackagesUseCase
import com.zalvonex.edfetmoi.domain.usecase.relocation.HasTelephonyOrSkypeFeatureUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class SubscriptionAssistanceDepannageViewModel(
    val sdcFinUrlUseCase: GetSdcFinUrlUseCase,
    val sdcPackagesKeyAndUrlUseCase: GetSdcPackagesKeyAndUrlUseCase,
    sdcPackagesUseCase: GetSdcPackagesUseCase,
    getContactsUseCase: GetContactsUseCase,
    val hasTelephonyOrSkypeFeatureUseCase: HasTelephonyOrSkypeFeatureUseCase,
    val isContactServiceOpenedUseCase: IsContactServiceOpenedUseCase
) : KoinBaseViewModel() {

    /**
     * No replay buffer, so a click emitted while nothing collects is dropped, not delivered later.
     */
    private val _knowMoreClicks = MutableSharedFlow<SdcPackage>()
    val knowMoreClicksFlow : SharedFlow<SdcPackage> = _knowMoreClicks

    private val _selectPackageClicks = MutableSharedFlow<SdcPackage>()
    val selectPackageClicksFlow : SharedFlow<SdcPackage> = _selectPackageClicks

    /** Whether the packages' details section is unfolded; the header click toggles it. */
    val mutableExpanded = MutableStateFlow(false)
    val expanded: StateFlow<Boolean> = mutableExpanded

    private val _contactServiceOpenedState = MutableStateFlow(false)
    val contactServiceOpenedFlow : StateFlow<Boolean> = _contactServiceOpenedState

    /**
     * emit suspends, so it runs in viewModelScope, which cancels pending emits when the ViewModel
     * is cleared.
     */
    fun onKnowMoreButtonClick(sdcPackage: SdcPackage){
        viewModelScope.launch {
            _knowMoreClicks.emit(sdcPackage)
        }
    }

    fun onSelectPackageButtonClick(sdcPackage: SdcPackage){
        viewModelScope.launch {
            _selectPackageClicks.emit(sdcPackage)
        }
    }

    /**
     * Starts as empty Content so early collectors get a value; the subscription below swaps it for
     * Loading at once.
     */
    private val _packagesViewState = MutableStateFlow<SdcPackagesViewState>(SdcPackagesViewState.Content(emptyList()))
    val packagesViewStateFlow: StateFlow<SdcPackagesViewState> = _packagesViewState

    /**
     * null means not loaded yet, unlike an empty list, which means loaded with no contacts.
     */
    private val _contacts = MutableStateFlow<List<*>?>(null)
    val contacts: StateFlow<List<*>?> = _contacts

    init {
        // Without observeOn, these state writes run on the io thread, which StateFlow allows; each
        // emission replaces the whole list.
        sdcPackagesUseCase.sdcRepository
            .observeSdcPackages()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { _packagesViewState.value = SdcPackagesViewState.Loading }
            .doOnNext { _packagesViewState.value = SdcPackagesViewState.Content(it.sdcPackages) }
            .doOnError { _packagesViewState.value = SdcPackagesViewState.Error }
            .subscribeWithTag("ObserveSdcPackagesUseCase")

        // singleOrError fails if the stream completes with zero or several items, yet contacts are
        // already set in doOnNext before that check.
        getContactsUseCase.execute("MonOffre")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // toList copies the result into a new list for the state flow.
                _contacts.value = it.toList()
            }
            .doOnError { Timber.d(it) }
            .singleOrError()
            .subscribeSingleWithTag("GetContactsUseCase")
    }
}
