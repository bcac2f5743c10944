/*
 * Fills three fields of CalendarMonthFragment from the given scope: the month contract's
 * ViewModel, the calendar contract's DateSelection listener, and the calendar contract's Loading
 * interface, which is stored in the field named navigator.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month;

import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.ICalendarContract;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.ICalendarContract;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector class used to inject dependencies and/or Scope in
 * {@link com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month.CalendarMonthFragment}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMonthFragment__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month.CalendarMonthFragment> {
  @Override public void inject(
      com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month.CalendarMonthFragment target,
      Scope scope) {
    // Lookups run in the order written, and each needs a binding in this scope or an ancestor.
    target.viewModel =  scope.getInstance(ICalendarMonthContract.ViewModel.class);
    target.dateSelectionListener = scope.getInstance(ICalendarContract.ViewEvent.DateSelection.class);
    // navigator holds whatever the scope binds for the Loading interface.
    target.navigator =  scope.getInstance(ICalendarContract.ViewEvent.Loading.class);
  }
}
