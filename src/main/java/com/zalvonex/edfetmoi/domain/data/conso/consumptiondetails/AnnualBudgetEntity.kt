/*
 * Carries display-ready annual budget data: preformatted budget and comparison strings, their
 * colour resources, a title resource and dates as strings.
 */
package com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class AnnualBudgetEntity(
    val isEuro: Boolean,
    @StringRes
    val titleResId: Int,
    val formattedBudget: String,
    @ColorRes
    val budgetColorResId: Int,
    val previousYear: Int = 2020,
    val formattedComparisonAnnual: String,
    @ColorRes
    val comparisonAnnualColorResId: Int,
    val beginDate: String,
    val endDate: String
)
