package com.zalvonex.edfdata.repository.tradeagreement.model

/** The business partner (the customer) who holds a trade agreement. */
data class BusinessPartnerEntity(
    val id: String,
    val civility: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    @JvmField val mail: String? = null
)
