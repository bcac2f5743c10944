package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month;

/**
 * Empty interface, so implementers are required to provide no methods.
 */
public interface ICalendarMonthContract$ViewModel {
}
