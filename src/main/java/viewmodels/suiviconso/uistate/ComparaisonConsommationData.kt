/*
 * Immutable comparison result holding a status, an amount and four date and year strings.
 */
package viewmodels.suiviconso.uistate

data class ComparaisonConsommationData(
    val status: ComparaisonConsommationState,
    val amount: Double,
    val beginDate: String,
    val endDate: String,
    val beginYear: String,
    val endYear: String
)
