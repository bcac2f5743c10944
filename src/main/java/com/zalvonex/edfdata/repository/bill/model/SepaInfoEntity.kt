package com.zalvonex.edfdata.repository.bill.model

/**
 * The SEPA direct debit mandate of a trade agreement, as the mandate service reports it.
 */
data class SepaInfoEntity(
    val mandateSituation: MandateSituation
)
