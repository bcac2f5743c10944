package com.zalvonex.edfdata.repository.tradeagreement.model

/** A service subscribed at the level of a trade agreement (e.g. SER_BILANCONSO). */
data class TradeAgreementServiceEntity(
    val serviceName: String,
    val subscriptionDate: String?,
    val isSubscribed: Boolean?
)
