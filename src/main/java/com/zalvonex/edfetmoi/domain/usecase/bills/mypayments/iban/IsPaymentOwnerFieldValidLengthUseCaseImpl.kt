/*
 * Because until excludes 60, a 59-character name passes while 60 characters and the empty string
 * fail.
 */
package com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban

class IsPaymentOwnerFieldValidLengthUseCaseImpl : IsPaymentOwnerFieldValidLengthUseCase {

    companion object {
        private const val MAX_OWNER_LENGTH = 60
    }

    override fun invoke(ownerName: String): Boolean =
        ownerName.length in 1 until MAX_OWNER_LENGTH
}
