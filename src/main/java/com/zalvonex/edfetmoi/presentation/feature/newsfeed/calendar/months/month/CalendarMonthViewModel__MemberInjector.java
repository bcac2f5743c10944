/*
 * Sets the month page view model's days-to-show use case from the Toothpick scope that injects it.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month;

import com.zalvonex.edfetmoi.domain.usecase.calendar.GetDaysToShowForMonthUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CalendarMonthViewModel__MemberInjector implements MemberInjector<CalendarMonthViewModel> {
  @Override
  public void inject(CalendarMonthViewModel target, Scope scope) {
    // This is the only field the scope sets.
    target.getDaysToShowForMonthUseCase = scope.getInstance(GetDaysToShowForMonthUseCase.class);
  }
}
