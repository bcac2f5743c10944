package com.zalvonex.edfdata.repository.payment.model

/**
 * The payment schedule (échéancier) of a trade agreement: its deadlines in date order and the
 * total that was due before the last adjustment.
 */
data class PaymentSchedulesEntity(
    val paymentSchedulesItems: List<PaymentSchedulesItem>?,
    val oldTotalDueAmt: Double?
)
