package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db

/**
 * Identifies one consumption value by its amount and the date of its period, so that a changed
 * value is told from the stored one.
 */
open class GetConsumptionIdentifierUseCase {

    fun execute(rawStartIndex: Number?, rawEndDate: String?): String =
        "${rawEndDate.orEmpty()}_${rawStartIndex ?: ""}"

    fun executeWithString(rawStartIndex: Number?, rawEndDate: String?): String =
        execute(rawStartIndex, rawEndDate)
}
