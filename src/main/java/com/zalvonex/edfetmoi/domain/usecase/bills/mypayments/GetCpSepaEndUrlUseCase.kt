package com.zalvonex.edfetmoi.domain.usecase.bills.mypayments

/**
 * The address that ends the direct debit (SEPA mandate) page in the app: reaching it closes the page.
 */
interface GetCpSepaEndUrlUseCase {
    fun getUri(): String
}
