/*
 * Empty interface with no members, so implementers have nothing to provide.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar;

public interface ICalendarContract$ViewEvent$Loading {
}
