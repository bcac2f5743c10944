package com.zalvonex.edfdata.repository.payment.model

/**
 * The "monthly payment without surprise" follow-up of a trade agreement: its business case, the
 * contract type ("B" for bi-energy) and the figures of each energy (null for an energy the
 * agreement lacks).
 */
data class MonthlyPaymentWithoutSurpriseInformationEntity(
    val businessCase: MonthlyPaymentWithoutSurpriseBusinessCase?,
    val contractType: String?,
    val electricityInformation: EnergyInformation?,
    val gazInformation: EnergyInformation?
) {

    /**
     * Figures of one energy: the month of the first deadline not collected yet ("1" to "12"), the
     * estimated impact on the deadlines, the adjustment amount and the bounds the customer may
     * choose an amount between.
     */
    data class EnergyInformation(
        val dueDateNotCollected: String?,
        val estimateImpact: Float?,
        val amountAdjust: Int?,
        val lowerBound: Int?,
        val upperBound: Int?
    )
}
