package com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban

/**
 * Whether the IBAN field holds letters and digits only (an empty field passes; its length is checked apart).
 */
interface IsPaymentIbanFieldValidContentUseCase {
    operator fun invoke(iban: String): Boolean
}
