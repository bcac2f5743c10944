/*
 * Builds a CalendarYearsFragment for Toothpick: createInstance calls the no-argument constructor,
 * then hands the new fragment to the member injector, which fills its injected fields from the
 * same scope. Every annotation flag returns false, so this factory declares no scope or singleton
 * binding of its own.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.years;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CalendarYearsFragment__Factory implements Factory<CalendarYearsFragment> {
  private MemberInjector<CalendarYearsFragment> memberInjector = new CalendarYearsFragment__MemberInjector();

  @Override public CalendarYearsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CalendarYearsFragment calendarYearsFragment = new CalendarYearsFragment();
    memberInjector.inject(calendarYearsFragment, targetScope);
    return calendarYearsFragment;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
