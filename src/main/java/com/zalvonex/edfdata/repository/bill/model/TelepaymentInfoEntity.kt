package com.zalvonex.edfdata.repository.bill.model

/**
 * What the online payment (télépaiement) service knows of a trade agreement: the balance it
 * would take. When it equals the payment info's balance, nothing more is due on the screens.
 */
data class TelepaymentInfoEntity(
    val balance: Double?
)
