/*
 * Creates CalendarMonthFragment objects for Toothpick. The no-argument constructor runs first,
 * then CalendarMonthFragment__MemberInjector sets the fragment's view model, date-selection
 * listener and navigator from the scope. Each of the five flag methods returns false, so no
 * singleton, releasable or scope rule applies.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory class used to instantiate an instance of {@link com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month.CalendarMonthFragment}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMonthFragment__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month.CalendarMonthFragment> {
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month.CalendarMonthFragment> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month.CalendarMonthFragment__MemberInjector();

  @Override public com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month.CalendarMonthFragment createInstance(
      Scope scope) {
    // getTargetScope returns the scope it receives, so injection uses exactly the caller's scope.
    scope = getTargetScope(scope);
    com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month.CalendarMonthFragment calendarMonthFragment = new com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month.CalendarMonthFragment();
    // After this call the three injected fields are set; before it they hold their default null
    // values.
    memberInjector.inject(calendarMonthFragment, scope);
    return calendarMonthFragment;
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

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
