package com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban

/**
 * Whether the account owner name is 1 to 59 characters long.
 */
interface IsPaymentOwnerFieldValidLengthUseCase {
    operator fun invoke(ownerName: String): Boolean
}
