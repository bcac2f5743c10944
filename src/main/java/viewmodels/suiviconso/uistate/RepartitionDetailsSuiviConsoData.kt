/*
 * Repeats the first six fields of RepartitionBarData, then adds a nullable priority order and the
 * cost-only and consumption-only flags.
 */
package viewmodels.suiviconso.uistate

data class RepartitionDetailsSuiviConsoData(
    val title: String,
    val subTitle: String?,
    val colors: List<String?>,
    val isStripped: Boolean,
    val cost: Int,
    val consumption: Int,
    val priorityOrder: Int?,
    val isCostOnly: Boolean,
    val isConsumptionOnly: Boolean
)
