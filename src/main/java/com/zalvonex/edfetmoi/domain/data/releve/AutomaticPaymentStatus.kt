package com.zalvonex.edfetmoi.domain.data.releve

/** Whether the customer pays by automatic debit (prélèvement automatique). */
enum class AutomaticPaymentStatus {
    SUBSCRIBED,
    NOT_SUBSCRIBED
}
