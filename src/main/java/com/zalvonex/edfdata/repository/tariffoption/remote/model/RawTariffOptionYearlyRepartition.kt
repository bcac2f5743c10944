/*
 * Describes one year's month span with integer totals keyed by tariff heading group, all nullable.
 */
package com.zalvonex.edfdata.repository.tariffoption.remote.model

data class RawTariffOptionYearlyRepartition(
	val beginMonth: String?,
	val endMonth: String?,
	val breakdownByTariffHeadingGroup: Map<String,Int>?,
)
