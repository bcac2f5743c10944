/*
 * Compares the IBAN length with its country's expected length. The two-character check runs before
 * the lookup, and an unknown country's exception gives false.
 */
package com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban

import com.zalvonex.edfetmoi.domain.data.bills.iban.UnknownIbanLengthException

class IsPaymentIbanFieldValidLengthUseCaseImpl : IsPaymentIbanFieldValidLengthUseCase {

    override fun invoke(iban: String): Boolean =
        iban.length >= 2 && try {
            GetIbanLengthByIbanUseCase.getIbanLength(iban) == iban.length
        } catch (e: UnknownIbanLengthException) {
            false
        }
}
