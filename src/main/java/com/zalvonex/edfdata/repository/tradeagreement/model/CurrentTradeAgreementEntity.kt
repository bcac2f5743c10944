package com.zalvonex.edfdata.repository.tradeagreement.model

/** The trade agreement the user has selected: the key of the bill and consumption stores. */
data class CurrentTradeAgreementEntity(
    val tradeAgreementEntity: TradeAgreementEntity
) {
    /** The same trade agreement, under the name the request interceptors read. */
    val tradeAgreement: TradeAgreementEntity
        get() = tradeAgreementEntity

    /** The id of the same trade agreement, as the consumption repositories read it. */
    val id: String
        get() = tradeAgreementEntity.id
}
