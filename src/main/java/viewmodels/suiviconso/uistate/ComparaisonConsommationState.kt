package viewmodels.suiviconso.uistate

/** The sign of the difference between this period's consumption and the compared one. */
enum class ComparaisonConsommationState {
    INCREASE,
    STABLE,
    DECREASE,
}
