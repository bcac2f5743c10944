package com.zalvonex.edfdata.repository.payment.model

import org.joda.time.LocalDate

/**
 * One deadline of a payment schedule: its date, the date it was cashed (null until then), the
 * electricity and gas parts of the amount (0 for an energy the agreement lacks) and the state
 * of the payment (a PaymentSchedulesStatus value).
 */
data class PaymentSchedulesItem(
    val deadlineDate: LocalDate?,
    val cashingDate: LocalDate?,
    val elecSum: Float,
    val gazSum: Float,
    val payment: String?
)
