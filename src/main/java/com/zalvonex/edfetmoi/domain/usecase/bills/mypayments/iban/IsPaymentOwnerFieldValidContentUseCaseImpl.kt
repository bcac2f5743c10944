/*
 * Matches the whole string against ASCII letters, U+00C0 to U+00FF, spaces and hyphens: "Jean-Luc"
 * passes, "O'Neil" fails.
 */
package com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban

class IsPaymentOwnerFieldValidContentUseCaseImpl : IsPaymentOwnerFieldValidContentUseCase {

    companion object {
        private val OWNER_CONTENT = Regex("[A-Za-z\u00c0-\u00ff \\-]*")
    }

    override fun invoke(ownerName: String): Boolean =
        OWNER_CONTENT.matches(ownerName)
}
