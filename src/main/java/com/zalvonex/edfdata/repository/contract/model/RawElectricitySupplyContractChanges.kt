package com.zalvonex.edfdata.repository.contract.model

/**
 * One change of the electricity supply contract, as the consumption API lists them: the day it took
 * effect, its type, and the value before and after it.
 */
data class RawElectricitySupplyContractChanges(
    val date: String? = null,
    val type: String? = null,
    val previousValue: String? = null,
    val nextValue: String? = null
)
