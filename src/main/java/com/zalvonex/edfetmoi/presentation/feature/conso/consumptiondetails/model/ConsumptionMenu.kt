/*
 * Lists the consumption-details tabs. Each tab pairs a title string, a line-broken variant of that
 * title and an icon selector, and the companion gives the tab set without the comparison tab.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvonex.edfetmoi.R

enum class ConsumptionMenu(@StringRes val titleRes: Int,
                           @StringRes val breakLineTitleRes: Int,
                           @DrawableRes val iconRes: Int) {

    CONSUMPTION(R.string.consumption_details_tab_consumption_title,
            R.string.consumption_details_tab_consumption_title_break_line,
            R.drawable.ic_consumption_consumption_icon_selector),
    COMPARISON(R.string.consumption_details_tab_comparison_title,
            R.string.consumption_details_tab_comparison_title_break_line,
            R.drawable.ic_consumption_comparison_icon_selector),
    REPARTITION(R.string.consumption_details_tab_repartition_title,
            R.string.consumption_details_tab_repartition_title_break_line,
            R.drawable.ic_consumption_repartition_icon_selector);

    companion object {
        /**
         * Builds a fresh mutable list from values() and removes COMPARISON, giving [CONSUMPTION,
         * REPARTITION] in declaration order. Callers may change the list without affecting the
         * enum.
         */
        fun getMenusWithoutComparison() = values().toMutableList().apply {
            remove(COMPARISON)
        }
    }
}
