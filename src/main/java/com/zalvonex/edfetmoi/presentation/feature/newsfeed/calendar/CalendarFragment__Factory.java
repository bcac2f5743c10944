/*
 * Creates CalendarFragment objects for Toothpick by calling the no-argument constructor, then
 * filling the fragment's view model, date-selection event and navigator through
 * CalendarFragment__MemberInjector. With every flag false, no singleton, releasable or scope rule
 * is attached to this type.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory class used to instantiate an instance of {@link com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarFragment}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarFragment__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarFragment> {
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarFragment> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarFragment__MemberInjector();

  @Override public com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarFragment createInstance(
      Scope scope) {
    // getTargetScope returns the scope as given, so no other scope is chosen.
    scope = getTargetScope(scope);
    com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarFragment calendarFragment = new com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarFragment();
    // Until this call the fragment's viewModel, event and navigator fields hold their defaults;
    // the member injector sets all three.
    memberInjector.inject(calendarFragment, scope);
    return calendarFragment;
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
