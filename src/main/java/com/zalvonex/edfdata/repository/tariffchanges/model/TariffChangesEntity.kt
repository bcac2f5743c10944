package com.zalvonex.edfdata.repository.tariffchanges.model

/**
 * The price changes of one offer and tariff option, as the euro graph shows them in its monthly
 * popup: the months the price changed, each written "month label/year" as the graph's months are
 * (matched by the popup on that text).
 */
data class TariffChangesEntity(
    val offerId: String,
    val optionId: String,
    val changeMonths: List<String>
)
