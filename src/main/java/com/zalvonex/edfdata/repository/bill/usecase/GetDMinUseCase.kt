package com.zalvonex.edfdata.repository.bill.usecase

import org.joda.time.LocalDate

/**
 * The oldest issue date of the bills listed (yyyy-MM-dd): the same day [YEARS_OF_BILLS] years
 * ago.
 */
class GetDMinUseCase {

    fun execute(): String = LocalDate.now().minusYears(YEARS_OF_BILLS).toString("yyyy-MM-dd")

    private companion object {
        const val YEARS_OF_BILLS = 5
    }
}
