/*
 * Supplies CalendarActivityViewModel instances to Toothpick. The Application comes from the scope
 * and goes into the constructor; the member injector then fills the object's injected fields, so
 * those fields are unset while the constructor runs. Every flag method returns false, leaving the
 * type without singleton, releasable or scope handling.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory class used to instantiate an instance of {@link com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarActivityViewModel}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarActivityViewModel__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarActivityViewModel> {
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarActivityViewModel> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarActivityViewModel__MemberInjector();

  @Override public com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarActivityViewModel createInstance(
      Scope scope) {
    scope = getTargetScope(scope);
    // Resolved before construction because the constructor needs it; the lookup searches this
    // scope and then its parents.
    Application application = (Application) scope.getInstance(Application.class);
    com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarActivityViewModel calendarActivityViewModel = new com.zalvonex.edfetmoi.presentation.feature.newsfeed.calendar.CalendarActivityViewModel(application);
    // Uses the same scope the constructor argument came from, since getTargetScope returned its
    // input unchanged.
    memberInjector.inject(calendarActivityViewModel, scope);
    return calendarActivityViewModel;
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
