package com.zalvonex.edfetmoi.domain.usecase.energyoffers

import androidx.annotation.ArrayRes
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferType

/**
 * The tracking tag of a click on the relocation assistant banner, by kind of offer.
 */
class GetRelocationAssistantTagUseCase {

    @ArrayRes
    fun getTag(type: EnergyOfferType): Int = when (type) {
        EnergyOfferType.GAS -> R.array.EnergyOffers_Pack_demenagement_ODM_gaz_TC_Click
        EnergyOfferType.ELEC_MARKET -> R.array.EnergyOffers_Pack_demenagement_ODM_electricite_TC_Click
        EnergyOfferType.ELEC_REGULATED -> R.array.EnergyOffers_Pack_demenagement_TRV_electricite_TC_Click
    }
}
