package com.zalvonex.edfdata.repository.payment.model

/**
 * Situation of the "monthly payment without surprise" follow-up of a trade agreement, which
 * decides the message and graph of the payment schedule screen.
 */
enum class MonthlyPaymentWithoutSurpriseBusinessCase {
    NO_INFORMATION,
    IMPOSSIBLE_MONTH,
    PROPOSITION_AJUST,
    AJUSTEMENT_AUTO_REALISE,
    STRONG_DRIFT,
    BI_ENERGIE_UNE_COM
}
