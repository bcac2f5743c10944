package com.zalvonex.edfetmoi.domain.data.payment

/**
 * One service of a payment info: its type, whether the customer subscribed to it and, for the
 * monthly payments, the state of a change in progress (null when none). Java reads the fields.
 */
data class PaymentInfoServiceEntity(
    @JvmField val type: PaymentInfoService,
    @JvmField val subscribed: Boolean,
    @JvmField val state: PaymentInfoServiceState?
)
