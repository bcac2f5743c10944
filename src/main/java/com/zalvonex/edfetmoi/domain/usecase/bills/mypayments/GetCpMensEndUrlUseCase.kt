package com.zalvonex.edfetmoi.domain.usecase.bills.mypayments

/**
 * The address that ends the monthly payment (mensualisation) page in the app: reaching it closes the page.
 */
interface GetCpMensEndUrlUseCase {
    fun getUri(): String
}
