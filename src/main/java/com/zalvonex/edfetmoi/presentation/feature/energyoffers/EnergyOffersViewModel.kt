/*
 * Loads energy offer data for a screen and records which offer is picked for each energy type. Two
 * independent loads fill four list holders: general offer descriptions, and one fetch that returns
 * market electricity, regulated electricity and gas lists together. A MediatorLiveData watches the
 * four holders and exposes a flag that stays true until every holder is non-null. Each load resets
 * its holders to null first, and a failure stores empty lists so the flag can still clear.
 * Selections live in three per-type holders that are read and cleared apart from the lists, and
 * every write uses setValue, so these methods must be called on the main thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.energyoffers

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfdata.repository.energyoffer.GeneralOffersRepository
import com.zalvonex.edfdata.repository.energyoffer.model.GeneralOfferEntity
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferItem
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferType
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.FetchEnergyOffersAemAromUseCase
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.GetRelocationAssistantTagUseCase
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.IsRelocationAssistantActiveUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class EnergyOffersViewModel(app: Application) : KtpBaseViewModel(app),
    EnergyOffersContract.ViewModel {

    @Inject
    lateinit var fetchEnergyOffersAemAromUseCase: FetchEnergyOffersAemAromUseCase

    @Inject
    lateinit var generalOffersRepository: GeneralOffersRepository

    private val allOffersLoaded = MediatorLiveData<Boolean>()
    private val generalOffers = MutableLiveData<List<GeneralOfferEntity>>()
    private val electricityRegulatedOffers = MutableLiveData<List<EnergyOfferItem>>()
    private val electricityMarketOffers = MutableLiveData<List<EnergyOfferItem>>()
    private val gasOffers = MutableLiveData<List<EnergyOfferItem>>()

    private var gasOffer: MutableLiveData<EnergyOfferItem> = MutableLiveData<EnergyOfferItem>()
    private var electricityRegulatedOffer: MutableLiveData<EnergyOfferItem> =
        MutableLiveData<EnergyOfferItem>()
    private var electricityMarketOffer: MutableLiveData<EnergyOfferItem> =
        MutableLiveData<EnergyOfferItem>()

    /**
     * MediatorLiveData observes its sources only while it has an active observer, so the flag is
     * recomputed once getAllOffersLoaded is observed; each source change rechecks all four lists,
     * not just the one that changed.
     */
    init {
        allOffersLoaded.addSource(generalOffers) {
            updateAllOffersLoaded()
        }
        allOffersLoaded.addSource(electricityRegulatedOffers) {
            updateAllOffersLoaded()
        }
        allOffersLoaded.addSource(electricityMarketOffers) {
            updateAllOffersLoaded()
        }
        allOffersLoaded.addSource(gasOffers) {
            updateAllOffersLoaded()
        }
    }

    override fun loadEnergyOffersAemArom() {
        // Nulling these three before fetching turns the flag back to true. For example, with
        // general offers loaded and these three null, allLoaded is false, so true is published.
        electricityRegulatedOffers.setValue(null)
        electricityMarketOffers.setValue(null)
        gasOffers.setValue(null)
        val single = fetchEnergyOffersAemAromUseCase.fetch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                // The Triple order is market, regulated, gas; reordering these lines would file
                // lists under the wrong type.
                electricityMarketOffers.setValue(it.first)
                electricityRegulatedOffers.setValue(it.second)
                gasOffers.setValue(it.third)
            }
            .doOnError {
                // Empty lists rather than null mark the load as finished, so a failure does not
                // leave the loading flag stuck at true.
                electricityMarketOffers.setValue(emptyList())
                electricityRegulatedOffers.setValue(emptyList())
                gasOffers.setValue(emptyList())
            }
        addDisposable(single, "FetchEnergyOffersAemAromUseCase")
    }

    // Holds true while at least one of the offer lists has not been received yet
    private fun updateAllOffersLoaded() {
        val allLoaded = generalOffers.value != null
                && electricityRegulatedOffers.value != null
                && electricityMarketOffers.value != null
                && gasOffers.value != null
        // Compares against the current value so an unchanged flag is not re-emitted; the initial
        // value is null, so the first call always publishes.
        if (allOffersLoaded.value != !allLoaded) {
            allOffersLoaded.setValue(!allLoaded)
        }
    }

    /**
     * A new use case instance is created on each call rather than injected.
     */
    override fun isRelocationAssistantActive(): Boolean = IsRelocationAssistantActiveUseCase().isActive()

    override fun selectOffer(energyOfferItem: EnergyOfferItem) {
        // A selection replaces only the holder for that item's type; the other types keep their
        // previous selection.
        when (energyOfferItem.type) {
            EnergyOfferType.GAS -> {
                gasOffer.setValue(energyOfferItem)
            }
            EnergyOfferType.ELEC_MARKET -> {
                electricityMarketOffer.setValue(energyOfferItem)
            }
            EnergyOfferType.ELEC_REGULATED -> {
                electricityRegulatedOffer.setValue(energyOfferItem)
            }
            else -> Unit
        }
    }

    override fun getOfferLiveData(energyOfferType: EnergyOfferType): LiveData<EnergyOfferItem> =
        when (energyOfferType) {
            EnergyOfferType.GAS -> gasOffer
            EnergyOfferType.ELEC_MARKET -> electricityMarketOffer
            EnergyOfferType.ELEC_REGULATED -> electricityRegulatedOffer
        }

    /**
     * Priority is market electricity, then regulated electricity, then gas; returns null when
     * nothing is selected.
     */
    override fun getFirstAvailableOffer() =
        electricityMarketOffer.value ?: electricityRegulatedOffer.value ?: gasOffer.value

    override fun getRelocationAssistantTag(type: EnergyOfferType) =
        GetRelocationAssistantTagUseCase().getTag(type)

    override fun loadGeneralOffers() {
        // Nulling marks general offers as pending, so allOffersLoaded turns true until this load
        // ends.
        generalOffers.setValue(null)
        val single = generalOffersRepository.getGeneralDescriptionOffers()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                generalOffers.setValue(it)
            }
            .doOnError {
                // An empty list on failure keeps the flag from staying true; findGeneralOffer then
                // returns null for every type.
                generalOffers.setValue(emptyList())
            }
        addDisposable(single, "GetGeneralDescriptionOffersAEMUseCase")
    }

    /**
     * Clears only the selections; the loaded lists and allOffersLoaded stay as they are.
     */
    override fun clearOffers() {
        gasOffer.setValue(null)
        electricityMarketOffer.setValue(null)
        electricityRegulatedOffer.setValue(null)
    }

    /**
     * Returns the current snapshot: null while that list is still loading, and an empty list after
     * a failed fetch.
     */
    override fun getOffersByType(energyOfferType: EnergyOfferType): List<EnergyOfferItem>? =
        when (energyOfferType) {
            EnergyOfferType.GAS -> gasOffers.value
            EnergyOfferType.ELEC_MARKET -> electricityMarketOffers.value
            EnergyOfferType.ELEC_REGULATED -> electricityRegulatedOffers.value
        }

    override fun getAllOffersLoaded(): LiveData<Boolean> = allOffersLoaded

    /**
     * Returns the first general offer with the matching type, or null when general offers are not
     * loaded yet or none match.
     */
    override fun findGeneralOffer(energyOfferType: EnergyOfferType): GeneralOfferEntity? =
        generalOffers.value?.find { energyOfferType == it.energyOfferType }
}
