/*
 * Gives each consumption-screen tab three resource ids; every constant passes the same drawable
 * for both icons, so a tab's plain and selected icons never differ here.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso

import com.zalvonex.edfetmoi.android.resources.R

/**
 * The tabs of the consumption screen (OldConsumptionFragment), in the order they may appear: each
 * has its title and its icon, plain and selected, as SlidingTabLayoutConso reads them.
 */
enum class ConsoGraphTabsEnum(
    @JvmField val titleRes: Int,
    @JvmField val iconRes: Int,
    @JvmField val selectedIconRes: Int,
) {
    /**
     * Only this tab uses the consumption-details consumption title; its icon is the consumption
     * selector, as for the euro, kWh and last tabs.
     */
    TAB_ENERGY_MANAGEMENT(
        R.string.consumption_details_tab_consumption_title,
        R.drawable.ic_consumption_consumption_icon_selector,
        R.drawable.ic_consumption_consumption_icon_selector,
    ),
    TAB_CONSO_EURO(
        R.string.evol_conso_switch_euros,
        R.drawable.ic_consumption_consumption_icon_selector,
        R.drawable.ic_consumption_consumption_icon_selector,
    ),
    TAB_CONSO_KWH(
        R.string.evol_conso_switch_kwh,
        R.drawable.ic_consumption_consumption_icon_selector,
        R.drawable.ic_consumption_consumption_icon_selector,
    ),
    /**
     * The comparison and distribution tabs are the only ones with icons of their own.
     */
    TAB_ME_COMPARER(
        R.string.consumption_details_tab_comparison_title,
        R.drawable.ic_consumption_comparison_icon_selector,
        R.drawable.ic_consumption_comparison_icon_selector,
    ),
    TAB_REPARTITION(
        R.string.consumption_details_tab_repartition_title,
        R.drawable.ic_consumption_repartition_icon_selector,
        R.drawable.ic_consumption_repartition_icon_selector,
    ),
    /**
     * The last tab's title is the equilibre graph label, not a consumption-details title.
     */
    TAB_PLUS(
        R.string.graph_equilibre_label,
        R.drawable.ic_consumption_consumption_icon_selector,
        R.drawable.ic_consumption_consumption_icon_selector,
    ),
}
