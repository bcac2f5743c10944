package com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban

/**
 * Whether the account owner field holds letters (accented ones included), spaces and hyphens only.
 */
interface IsPaymentOwnerFieldValidContentUseCase {
    operator fun invoke(ownerName: String): Boolean
}
