/*
 * Sets CalendarFragment's viewModel, event and navigator fields by resolving the calendar
 * contract's ViewModel, DateSelection and ViewNavigation interfaces from the scope, in that order.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Member injector class used to inject dependencies and/or Scope in
 * {@link com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarFragment}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarFragment__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarFragment> {
  @Override public void inject(com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarFragment target,
      Scope scope) {
    // Each lookup needs a binding for its interface in this scope or an ancestor.
    target.viewModel = scope.getInstance(ICalendarContract.ViewModel.class);
    target.event = scope.getInstance(ICalendarContract.ViewEvent.DateSelection.class);
    target.navigator = scope.getInstance(ICalendarContract.ViewNavigation.class);
  }
}
