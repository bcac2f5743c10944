package com.zalvonex.edfdata.repository.payment.model

/** State of a deadline's payment, as the service writes it (compared ignoring case). */
enum class PaymentSchedulesStatus(val status: String) {
    DONE("DONE"),
    BLOCKED("BLOCKED"),
    TO_COME("TO_COME")
}
