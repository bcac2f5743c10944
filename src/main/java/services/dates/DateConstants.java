/*
 * Shares one kotlinx-datetime TimeZone for Europe/Paris, resolved once when the class loads.
 */
package services.dates;

import kotlinx.datetime.TimeZone;

public abstract class DateConstants {
	public static final TimeZone paris;

	static {
		paris = TimeZone.Companion.of("Europe/Paris");
	}
}
