package com.zalvonex.edfetmoi.domain.usecase.common

import java.util.Calendar

/**
 * The current year of the device's calendar (the similar-homes invitation shows it).
 */
class GetCurrentYearUseCase {

    fun execute(): Int = Calendar.getInstance().get(Calendar.YEAR)
}
