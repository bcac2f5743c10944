package com.zalvonex.edfetmoi.domain.usecase.energyoffers

import com.zalvonex.edfdata.repository.energyoffer.model.ElectricityOffersEntity
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferItem
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferType
import com.zalvonex.edfetmoi.domain.data.energyoffers.TariffOption

/**
 * Builds the displayed item of an electricity offer of the CMS with its tariff options.
 */
interface BuildEnergyOfferItemElecUseCase {
    fun buildItem(
        offer: ElectricityOffersEntity,
        tariffOptions: List<TariffOption>,
        energyOfferType: EnergyOfferType
    ): EnergyOfferItem
}
