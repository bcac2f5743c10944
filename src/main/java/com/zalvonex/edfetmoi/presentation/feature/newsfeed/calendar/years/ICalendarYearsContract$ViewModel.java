/*
 * Empty interface whose class is the key for injecting the view model.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.years;

public interface ICalendarYearsContract$ViewModel {
}
