/*
 * Fills a CalendarYearsFragment's viewModel field by resolving the
 * ICalendarYearsContract.ViewModel binding from the given scope; the factory runs it right after
 * construction.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.years;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CalendarYearsFragment__MemberInjector implements MemberInjector<CalendarYearsFragment> {
  @Override public void inject(CalendarYearsFragment target, Scope scope) {
    target.viewModel = scope.getInstance(ICalendarYearsContract.ViewModel.class);
  }
}
