package com.zalvonex.edfdata.repository.energyoffer.model

import com.zalvonex.edfetmoi.domain.data.energyoffers.TariffOption

/**
 * The offers the offers API sells, by offer code: the tariff options of each regulated and market
 * electricity offer and of each (market) gas offer. An offer of the CMS that is missing here is not
 * sold.
 */
data class TariffOffersAromEntity(
    val regulatedOffersElec: Map<String, List<TariffOption>>,
    val marketOffersElec: Map<String, List<TariffOption>>,
    val marketOffersGas: Map<String, List<TariffOption>>,
)
