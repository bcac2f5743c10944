/*
 * Holds the energy offers screen state: general description offers, three offer lists, and one
 * selected offer for each EnergyOfferType. Separate success and error handler classes fill the
 * lists. emptyState, a MediatorLiveData, recomputes whenever any list changes. Views read lists
 * and selections by type, and publishOffer writes a selection into the matching LiveData. The
 * mapping GAS to Type0, ELEC_MARKET to Type1 and ELEC_REGULATED to Type2 is repeated in three
 * places and must stay the same in each.
 */
package com.zalvonex.edfetmoi.presentation.feature.energyoffers

import android.app.Application

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.repository.energyoffer.model.GeneralOfferEntity

import com.zalvonex.edfdata.repository.energyoffer.GeneralOffersRepository
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferItem
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferType
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.FetchEnergyOffersAemAromUseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class EnergyOffersActivityViewModel(app: Application) : KtpBaseViewModel(app), EnergyOffersContract.ViewModel, KoinComponent {

    val fetchAemAromUseCase: FetchEnergyOffersAemAromUseCase by inject()
    val generalOffersRepository: GeneralOffersRepository by inject()

    val generalDescriptionOffers = MutableLiveData<List<GeneralOfferEntity>>()
    val aemOffersType0 = MutableLiveData<List<EnergyOfferItem>>()
    val aemOffersType1 = MutableLiveData<List<EnergyOfferItem>>()
    val aemOffersType2 = MutableLiveData<List<EnergyOfferItem>>()
    val selectedOfferType0 = MutableLiveData<EnergyOfferItem>()
    val selectedOfferType1 = MutableLiveData<EnergyOfferItem>()
    val selectedOfferType2 = MutableLiveData<EnergyOfferItem>()

    /**
     * Stays true until all four lists hold a non-null value. An empty list counts as available, so
     * handlers that post emptyList after an error still clear it.
     */
    val emptyState = MediatorLiveData<Boolean>()

    init {
        // Recompute the empty state whenever one of the offer lists changes
        emptyState.addSource(generalDescriptionOffers) { updateEmptyState() }
        emptyState.addSource(aemOffersType0) { updateEmptyState() }
        emptyState.addSource(aemOffersType1) { updateEmptyState() }
        emptyState.addSource(aemOffersType2) { updateEmptyState() }
    }

    private fun updateEmptyState() {
        val isOfferDataAvailable = generalDescriptionOffers.value != null && aemOffersType0.value != null && aemOffersType1.value != null && aemOffersType2.value != null
        // Writes only on a change, so observers are not notified again for the same state. The
        // first call always writes, because the initial null value differs from either Boolean.
        if(emptyState.value != !isOfferDataAvailable) {
            emptyState.value = !isOfferDataAvailable
        }
    }

    fun getOffersByType(energyOfferType: EnergyOfferType) : List<EnergyOfferItem>? = when (energyOfferType) {
        EnergyOfferType.GAS -> aemOffersType0.value
        EnergyOfferType.ELEC_MARKET -> aemOffersType1.value
        EnergyOfferType.ELEC_REGULATED -> aemOffersType2.value
    }

    /**
     * Returns the first non-null selection in the order ELEC_MARKET, ELEC_REGULATED, GAS. For
     * example, if GAS and ELEC_REGULATED are both set, the ELEC_REGULATED item is returned.
     */
    override val selectedOffer: EnergyOfferItem?
        get() = selectedOfferType1.value ?: selectedOfferType2.value ?: selectedOfferType0.value ?: null

    fun getOfferLiveDataByType(type: EnergyOfferType): MutableLiveData<EnergyOfferItem> {
        return when (type) {
            EnergyOfferType.GAS -> selectedOfferType0
            EnergyOfferType.ELEC_MARKET -> selectedOfferType1
            EnergyOfferType.ELEC_REGULATED -> selectedOfferType2
        }
    }

    /**
     * Routes by the item's own energyOfferType. It uses setValue, so it must be called on the main
     * thread.
     */
    fun publishOffer(energyOfferItem: EnergyOfferItem) {
        val toUpdate = when (energyOfferItem.energyOfferType) {
            EnergyOfferType.GAS -> selectedOfferType0
            EnergyOfferType.ELEC_MARKET -> selectedOfferType1
            EnergyOfferType.ELEC_REGULATED -> selectedOfferType2
        }
        toUpdate.value = energyOfferItem
    }
}
