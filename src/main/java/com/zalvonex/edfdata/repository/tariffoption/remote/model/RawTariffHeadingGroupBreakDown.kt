/*
 * Pairs the current and previous yearly breakdowns with a ratio comparing them, all nullable.
 */
package com.zalvonex.edfdata.repository.tariffoption.remote.model

import com.google.gson.annotations.SerializedName

data class RawTariffHeadingGroupBreakDown(
	val currentYear: RawTariffOptionYearlyRepartition?,
	val previousYear: RawTariffOptionYearlyRepartition?,
	@SerializedName("yearlyRatioComparison") val comparisonRatio: String?,

	)
