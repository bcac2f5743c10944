/*
 * Creates CalendarMonthViewModel instances for Toothpick. It resolves the Application, a Joda-Time
 * LocalDate and a Transco01 value from the scope, passes them to the constructor, and then lets
 * the member injector set the view model's injected fields from that same scope. All flag methods
 * return false, so no singleton, releasable or scope rule applies.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory class used to instantiate an instance of {@link com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month.CalendarMonthViewModel}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarMonthViewModel__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month.CalendarMonthViewModel> {
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month.CalendarMonthViewModel> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month.CalendarMonthViewModel__MemberInjector();

  @Override public com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month.CalendarMonthViewModel createInstance(
      Scope scope) {
    scope = getTargetScope(scope);
    // Each of the three lookups needs a binding in this scope or an ancestor, and they run in the
    // order written.
    Application application = (Application) scope.getInstance(Application.class);
    // The date and the status are both looked up by type without a name, so the unnamed binding of
    // each type is used.
    org.joda.time.LocalDate displayedLocalDate = (org.joda.time.LocalDate) scope.getInstance(org.joda.time.LocalDate.class);
    com.zalvonex.edfetmoi.data.model.enums.transco.Transco01 calendarStatus = (com.zalvonex.edfetmoi.data.model.enums.transco.Transco01) scope.getInstance(com.zalvonex.edfetmoi.data.model.enums.transco.Transco01.class);
    com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month.CalendarMonthViewModel calendarMonthViewModel = new com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.months.month.CalendarMonthViewModel(application, displayedLocalDate, calendarStatus);
    // Runs only after construction, so the constructor sees just its three arguments and no
    // injected fields.
    memberInjector.inject(calendarMonthViewModel, scope);
    return calendarMonthViewModel;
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
