package com.zalvonex.edfdata.repository.tariffoption.model

import org.joda.time.LocalDate

/**
 * One year of breakdown, from the month of [beginDate] to the month of [endDate].
 */
data class TariffOptionYearlyRepartition(
    val beginDate: LocalDate,
    val endDate: LocalDate,
    val yearlyRepartitionPartList: List<TariffOptionYearlyRepartitionPart>
)
