/*
 * Matches the whole string against ASCII letters and digits: "FR763000" passes, "FR76 3000" fails.
 */
package com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban

class IsPaymentIbanFieldValidContentUseCaseImpl : IsPaymentIbanFieldValidContentUseCase {

    companion object {
        private val IBAN_CONTENT = Regex("^[a-zA-Z0-9]*$")
    }

    override fun invoke(iban: String): Boolean =
        IBAN_CONTENT.matches(iban)
}
