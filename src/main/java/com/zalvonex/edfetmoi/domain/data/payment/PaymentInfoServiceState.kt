package com.zalvonex.edfetmoi.domain.data.payment

/**
 * State of a monthly payment service: MENSU_EN_COURS while monthly payment is being set up,
 * DEMENSU_EN_COURS while it is being stopped.
 */
enum class PaymentInfoServiceState {
    MENSU_EN_COURS,
    DEMENSU_EN_COURS
}
