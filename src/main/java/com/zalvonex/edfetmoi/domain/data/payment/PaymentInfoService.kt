package com.zalvonex.edfetmoi.domain.data.payment

/** The payment services a payment info lists. */
enum class PaymentInfoService {
    ELECTRONIC_BILL,
    ELECTRICITY_MONTHLY_PAYMENT,
    GAS_MONTHLY_PAYMENT
}
