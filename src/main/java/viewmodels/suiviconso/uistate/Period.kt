/*
 * Immutable pair of begin and end date strings, with no check on their order or format.
 */
package viewmodels.suiviconso.uistate

data class Period(
    val beginDate: String,
    val endDate: String
)
