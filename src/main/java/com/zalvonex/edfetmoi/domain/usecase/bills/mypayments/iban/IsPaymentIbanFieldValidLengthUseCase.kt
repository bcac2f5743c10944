package com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban

/**
 * Whether the IBAN has the length of its country (from its first two letters); an unknown country or a field shorter than two characters fails.
 */
interface IsPaymentIbanFieldValidLengthUseCase {
    operator fun invoke(iban: String): Boolean
}
