/*
 * Toothpick Factory that builds CalendarViewModel. createInstance resolves the Application from
 * the scope and passes it to the constructor. It then hands the new object to
 * CalendarViewModel__MemberInjector to fill its injected fields before returning it.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarViewModel__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarViewModel> {
  public MemberInjector<com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarViewModel> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarViewModel__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentOrScope = targetScope.getInstance(android.app.Application.class);
    com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarViewModel calendarViewModel = new com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarViewModel((android.app.Application) parentOrScope);
    memberInjector.inject(calendarViewModel, targetScope);
    return calendarViewModel;
  }

  // All five annotation queries return false, so the created CalendarViewModel is neither bound to
  // a scope nor kept as a singleton.
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  // Returns the scope it was given, so both the Application lookup and the member injection use
  // the caller's scope.
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
