/*
 * Implements IsContactOpen by capturing the kotlinx-datetime system clock in each instance. A
 * static helper turns lowercase three-letter day names into java.time DayOfWeek ordinals.
 */
package viewmodels.misc.contact.domain;

import java.time.DayOfWeek;

import kotlinx.datetime.Clock;

public final class IsContactOpenImpl implements IsContactOpen {
    
	public final Clock clock;
    
	public IsContactOpenImpl() {
		Clock.System system = Clock.System.INSTANCE;
		
		this.clock = system;
		
	}
    
	/* Maps a three-letter day abbreviation to its DayOfWeek ordinal, or -1 if unknown. */
	public static int toDayIndex(String day) {
        if (day == null) {
            return -1;
        }

        // Matching is exact and case-sensitive, so "mon" yields 0 and "sun" yields 6, while "Mon"
        // or "monday" falls through to the default of -1.
        return switch (day) {
            case "mon" -> DayOfWeek.MONDAY.ordinal();
            case "tue" -> DayOfWeek.TUESDAY.ordinal();
            case "wed" -> DayOfWeek.WEDNESDAY.ordinal();
            case "thu" -> DayOfWeek.THURSDAY.ordinal();
            case "fri" -> DayOfWeek.FRIDAY.ordinal();
            case "sat" -> DayOfWeek.SATURDAY.ordinal();
            case "sun" -> DayOfWeek.SUNDAY.ordinal();
            default -> -1;
        };
	}
}
