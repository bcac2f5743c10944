/*
 * Implements IsContactOpen around the system clock and maps lowercase three-letter English day
 * abbreviations to java.time.DayOfWeek ordinals, which run from MONDAY as 0 to SUNDAY as 6.
 */
package features.contact.domain;

import java.time.DayOfWeek;

import kotlinx.datetime.Clock;

public final class IsContactOpenImpl implements IsContactOpen {

    public final Clock clock;

    public IsContactOpenImpl() {
        // The clock is always the system clock, set here, because no constructor accepts another
        // one.
        this.clock = Clock.System.INSTANCE;
    }

    /** Returns the ordinal of the day for a three-letter abbreviation, or -1 if unknown. */
    public static int dayOfWeekOrdinal(String abbreviation) {
        if (abbreviation != null) {
            switch (abbreviation) {
                case "sun":
                    // SUNDAY gives 6, not 0, because DayOfWeek counts from MONDAY.
                    return DayOfWeek.SUNDAY.ordinal();
                case "fri":
                    return DayOfWeek.FRIDAY.ordinal();
                case "mon":
                    return DayOfWeek.MONDAY.ordinal();
                case "sat":
                    return DayOfWeek.SATURDAY.ordinal();
                case "wed":
                    return DayOfWeek.WEDNESDAY.ordinal();
                case "thu":
                    return DayOfWeek.THURSDAY.ordinal();
                case "tue":
                    return DayOfWeek.TUESDAY.ordinal();
                // Matching is exact and case sensitive, so "Mon" or "monday" falls here and gives
                // -1, the same result as null.
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }

}
