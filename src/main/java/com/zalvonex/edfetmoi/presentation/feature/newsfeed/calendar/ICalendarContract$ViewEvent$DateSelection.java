/*
 * Declares nothing, so implementing it imposes no method obligations.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar;

public interface ICalendarContract$ViewEvent$DateSelection {
}
