package viewmodels.suiviconso.uistate

/**
 * The time step of the consumption graph: one bar per year, month, day or hour. The screen offers
 * YEAR and MONTH by default (SuiviConsoUiState); the tabs also know DAY and HOUR.
 */
enum class SuiviConsoGraphTimeUnit {
    YEAR,
    MONTH,
    DAY,
    HOUR,
}
