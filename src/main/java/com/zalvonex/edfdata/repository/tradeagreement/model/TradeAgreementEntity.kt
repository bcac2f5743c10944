package com.zalvonex.edfdata.repository.tradeagreement.model

/**
 * A trade agreement (accord commercial) of the customer: its number, the supply address, the
 * business partner who holds it, its contracts (one per energy) and the services subscribed at
 * the agreement level.
 */
data class TradeAgreementEntity(
    val id: String,
    val address: AddressEntity?,
    @JvmField val bp: BusinessPartnerEntity,
    val contractList: List<ContractEntity>,
    val subscribedServices: List<TradeAgreementServiceEntity>? = null,
    val energyStatuses: List<TradeAgreementEnergyStatusEntity>? = null
)
