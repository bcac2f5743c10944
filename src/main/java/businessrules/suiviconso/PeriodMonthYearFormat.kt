/*
 * Builds a date format that prints a month name, a space, then the year without padding.
 */
package businessrules.suiviconso

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.char
import services.dates.DateUtilsImpl

internal class PeriodMonthYearFormat(val rules: SuiviConsoPeriodBusinessRules) :
    (DateTimeFormatBuilder.WithDate) -> Unit {
    override fun invoke(format: DateTimeFormatBuilder.WithDate) {
        // The cast needs rules.dateUtils to be a DateUtilsImpl at runtime, or it throws
        // ClassCastException.
        format.monthName((rules.dateUtils as DateUtilsImpl).getMonthNames())
        format.char(' ')
        format.year(Padding.NONE)
    }
}
