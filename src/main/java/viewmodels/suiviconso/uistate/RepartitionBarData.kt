/*
 * Immutable bar segment with a nullable subtitle and a colour list whose entries may be null;
 * nothing here checks the ratio or opacity values.
 */
package viewmodels.suiviconso.uistate

data class RepartitionBarData(
    val title: String,
    val subTitle: String?,
    val colors: List<String?>,
    val isStripped: Boolean,
    val cost: Int,
    val consumption: Int,
    val costRatio: Float,
    val consumptionRatio: Float,
    val unselectedOpacity: Float
)
