package com.zalvonex.edfdata.repository.payment.model

/**
 * The payment schedule (échéancier) of a trade agreement: its deadlines in date order and the
 * current instalment (the total due at a deadline, electricity and gas), before any adjustment.
 */
data class PaymentSchedulesEntity(
    val paymentSchedulesItems: List<PaymentSchedulesItem>?,
    val oldTotalDueAmt: Double?
)
