package com.zalvonex.edfetmoi.domain.usecase.energyoffers

import io.reactivex.Single

/**
 * The electricity offers of the CMS that the offers API sells, as displayed items.
 */
interface BuildElecOffersWithAemAndAromUseCase {
    val buildEnergyOfferItemElec: BuildEnergyOfferItemElecUseCase

    fun execute(isVae: Boolean): Single<ElecEnergyOfferDataNewCMS>
}
