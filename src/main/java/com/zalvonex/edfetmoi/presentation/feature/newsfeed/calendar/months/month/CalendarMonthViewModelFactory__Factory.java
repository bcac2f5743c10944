/*
 * Builds CalendarMonthViewModelFactory objects for Toothpick from three scope lookups, an
 * Application, a Joda-Time LocalDate and a Transco01 value, which are passed to the constructor in
 * that order. There is no member injector, so nothing else is injected, and all five flags return
 * false.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used to instantiate an instance of {@link com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month.CalendarMonthViewModelFactory}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMonthViewModelFactory__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month.CalendarMonthViewModelFactory> {
  @Override public com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month.CalendarMonthViewModelFactory createInstance(
      Scope scope) {
    scope = getTargetScope(scope);
    Application application = (Application) scope.getInstance(Application.class);
    // The date is resolved by type alone, without a name, so the unnamed LocalDate binding is the
    // one used; the same holds for Transco01 on the next line.
    org.joda.time.LocalDate displayedLocalDate = (org.joda.time.LocalDate) scope.getInstance(org.joda.time.LocalDate.class);
    com.zalvonex.edfetmoi.data.model.enums.transco.Transco01 status = (com.zalvonex.edfetmoi.data.model.enums.transco.Transco01) scope.getInstance(com.zalvonex.edfetmoi.data.model.enums.transco.Transco01.class);
    // The three values go straight into the constructor; the factory keeps no reference to them or
    // to the scope.
    return new com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month.CalendarMonthViewModelFactory(application, displayedLocalDate, status);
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
