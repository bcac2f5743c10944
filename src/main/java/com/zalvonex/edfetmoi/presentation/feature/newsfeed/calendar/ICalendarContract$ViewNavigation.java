/*
 * Declares no methods at all, so implementers add no behavior.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar;

public interface ICalendarContract$ViewNavigation {
}
