package viewmodels.suiviconso.uistate

/** The detail sheet under the graph: hidden, half open (a bar was picked) or fully open. */
enum class SuiviConsoBottomSheetState {
    HIDDEN,
    HALF_EXPANDED,
    COLLAPSED,
}
