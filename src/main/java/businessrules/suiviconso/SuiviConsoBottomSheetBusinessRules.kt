package businessrules.suiviconso

import services.utils.DateUtils

/**
 * Business rules for the bottom sheet formatting and display logic.
 */
class SuiviConsoBottomSheetBusinessRules(
    val dateUtils: DateUtils
) {

    /**
     * Formats the period title for the bottom sheet display.
     * If the begin and end months are the same, the month is shown only once.
     */
    fun formatPeriodTitle(
        beginMonth: Int?, 
        endMonth: Int?,
        beginDay: Int?, 
        endDay: Int?, 
        year: Int?
    ): String {
        // Two null months compare equal and take this branch. A null month falls back to 1, which
        // becomes index 0 once made 0-based. Months 3 and 4 give indices 2 and 3.
        return if (beginMonth == endMonth) {
            // Same month, format as "<beginDay> - <endDay> <month> <year>"
            val monthName = dateUtils.getMonthName(
                (endMonth ?: 1) - 1 // Convert to 0-based
            )?.lowercase()
            "$beginDay - $endDay $monthName $year"
        } else {
            // Different months, format as "<beginDay> <month> - <endDay> <month> <year>"
            val abbreviatedBeginMonth = dateUtils.getAbbreviatedMonthName(
                (beginMonth ?: 1) - 1 // Convert to 0-based
            )
            val abbreviatedEndMonth = dateUtils.getAbbreviatedMonthName(
                (endMonth ?: 1) - 1 // Convert to 0-based
            )
            "$beginDay $abbreviatedBeginMonth - $endDay $abbreviatedEndMonth $year"
        }
    }
}
