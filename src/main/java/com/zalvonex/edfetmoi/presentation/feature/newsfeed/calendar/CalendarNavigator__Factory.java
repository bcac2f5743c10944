/*
 * Supplies CalendarNavigator objects to Toothpick through its no-argument constructor. It has no
 * member injector, so nothing on the new navigator is injected, and all five flags return false.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used to instantiate an instance of {@link com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarNavigator}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarNavigator__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarNavigator> {
  @Override public com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarNavigator createInstance(
      Scope scope) {
    // The scope is never consulted here, not even through getTargetScope, since the constructor
    // takes no dependencies and no fields are injected.
    return new com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarNavigator();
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
