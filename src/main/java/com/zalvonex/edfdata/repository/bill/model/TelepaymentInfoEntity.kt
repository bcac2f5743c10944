package com.zalvonex.edfdata.repository.bill.model

/**
 * The online payment (télépaiement) started on a trade agreement: the balance it was asked for
 * (null: none). While it equals the payment info's balance, the dashboard shows nothing more due.
 */
data class TelepaymentInfoEntity(
    val balance: Double?
)
