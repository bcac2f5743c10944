package viewmodels.pilotage

/**
 * The three rows of the pilotage settings bottom sheet, top to bottom.
 */
enum class BottomSheetRow {
    FIRST,
    SECOND,
    THIRD,
}
