package com.zalvonex.edfetmoi.domain.usecase.energyoffers

import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferItem
import io.reactivex.Single

/**
 * The gas offers of the CMS that the offers API sells, as displayed items.
 */
interface BuildGasOffersWithAromUseCase {
    val buildEnergyOfferItemGas: BuildEnergyOfferItemGasUseCase

    fun execute(isVae: Boolean): Single<List<EnergyOfferItem>>
}
