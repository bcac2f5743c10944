package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar;

import com.zalvonex.edfetmoi.domain.usecase.calendar.FetchAllConsumptionsIfNeededUseCase;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Assigns the calendar view model's lateinit use case from the scope; the others it resolves
 * itself from Koin.
 */
public final class CalendarActivityViewModel__MemberInjector implements MemberInjector<CalendarActivityViewModel> {
  @Override
  public void inject(CalendarActivityViewModel target, Scope scope) {
    target.fetchAllConsumptionsIfNeededUseCase = scope.getInstance(FetchAllConsumptionsIfNeededUseCase.class);
  }
}
