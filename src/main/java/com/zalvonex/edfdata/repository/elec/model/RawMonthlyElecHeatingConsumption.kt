package com.zalvonex.edfdata.repository.elec.model

/**
 * One month of the electric heating's consumption, as the consumption API gives it: the month
 * ("yyyy-MM"), its energy and cost, and the cost's variation with its three causes (the number of
 * days, the weather, the comfort).
 */
data class RawMonthlyElecHeatingConsumption(
    val month: String? = null,
    val energy: Int? = null,
    val cost: Int? = null,
    val costVariation: Int? = null,
    val costVariationRelatedToDays: Int? = null,
    val costVariationRelatedToMeteorology: Int? = null,
    val costVariationRelatedToComfort: Int? = null
)
