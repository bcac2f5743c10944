/*
 * Gathers one bar's state: lists of nullable repartition entries, a Period, optional
 * auto-consumption data and optional error flags.
 */
package viewmodels.suiviconso.uistate

data class SuiviConsoBarData(
    val uuid: String,
    val repartitionBarData: List<RepartitionBarData?>,
    val repartitionDetailSuiviConsoData: List<RepartitionDetailsSuiviConsoData?>,
    val repartitionDetailAutoConsoData: List<RepartitionDetailsSuiviConsoData?>?,
    val isInformationIconVisible: Boolean,
    val isErrorDisplayed: Boolean,
    val label: String,
    val cost: Int,
    val consumption: Int,
    val period: Period,
    val bottomSheetLabel: String,
    val separatorYear: String?,
    var isTranslucent: Boolean,
    val errorFlags: List<String>?,
    val autoConsoBarData: AutoConsoBarData?
)
