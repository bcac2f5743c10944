package com.zalvonex.edfdata.repository.bill.usecase

/**
 * The trade agreement number as the payment services take it: trimmed and, when it is all
 * digits, left-padded with zeros to [ACCORD_CO_LENGTH] digits.
 */
class GetFormattedAccordCoUseCase {

    fun execute(accordCo: String): String {
        val trimmed = accordCo.trim()
        return if (trimmed.isNotEmpty() && trimmed.all { it.isDigit() }) trimmed.padStart(ACCORD_CO_LENGTH, '0') else trimmed
    }

    private companion object {
        const val ACCORD_CO_LENGTH = 12
    }
}
