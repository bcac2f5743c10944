package com.zalvonex.edfdata.repository.tariffoption.model

/**
 * The tariff option breakdown of the current and previous years, and how they compare. A year
 * with no breakdown is null.
 */
data class TariffOptionRepartitionEntity(
    val currentYearRepartition: TariffOptionYearlyRepartition?,
    val previousYearRepartition: TariffOptionYearlyRepartition?,
    val comparisonRatioEnum: ComparisonRatioEnum?
)
