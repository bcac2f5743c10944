package com.zalvonex.edfdata.repository.tariffchanges.model

/**
 * One price change of an offer's tariff option, as the consumption API lists them: the day it
 * took effect.
 */
data class RawTariffChanges(
    val date: String? = null
)
