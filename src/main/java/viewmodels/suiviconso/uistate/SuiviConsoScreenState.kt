package viewmodels.suiviconso.uistate

/** The state of the whole tracking screen. */
enum class SuiviConsoScreenState {
    LOADING,
    DATA_LOADED,
    ERROR,
    ERROR_DATA_UNAVAILABLE_PERIOD,
}
