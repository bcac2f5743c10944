/*
 * Toothpick member injector for CalendarViewModel. It assigns the four calendar use case fields
 * (year view state, view state, type and contract type tag), each from the instance the given
 * Scope resolves for that class. CalendarViewModel__Factory calls it right after construction, so
 * these fields are still unset inside the constructor.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarViewModel__MemberInjector implements MemberInjector<com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarViewModel> {
  @Override
  public void inject(com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarViewModel target, Scope scope) {
    target.getCalendarYearViewStateUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.calendar.GetCalendarYearViewStateUseCase.class);
    target.getCalendarViewStateUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.calendar.GetCalendarViewStateUseCase.class);
    target.getCalendarTypeUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.calendar.GetCalendarTypeUseCase.class);
    target.getCalendarContractTypeTagUseCase = scope.getInstance(com.zalvonex.edfetmoi.domain.usecase.calendar.GetCalendarContractTypeTagUseCase.class);
  }
}
