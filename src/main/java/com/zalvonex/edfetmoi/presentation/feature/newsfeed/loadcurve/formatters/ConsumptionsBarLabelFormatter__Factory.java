/*
 * Builds ConsumptionsBarLabelFormatter objects for Toothpick. createInstance first calls the
 * no-argument constructor, then passes the new object to the member injector, which fills its
 * fields from the same scope. Every annotation query answers false, so the factory asks for no
 * singleton, scope or releasable handling, and each call returns a new formatter.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.formatters;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsumptionsBarLabelFormatter__Factory implements Factory<ConsumptionsBarLabelFormatter> {
  private MemberInjector<ConsumptionsBarLabelFormatter> memberInjector;

  public ConsumptionsBarLabelFormatter__Factory() {
    memberInjector = new ConsumptionsBarLabelFormatter__MemberInjector();
  }

  @Override public ConsumptionsBarLabelFormatter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ConsumptionsBarLabelFormatter consumptionsBarLabelFormatter = new ConsumptionsBarLabelFormatter();
    // Injection happens only after construction, so the injected fields are still null while the
    // constructor runs.
    memberInjector.inject(consumptionsBarLabelFormatter, targetScope);
    return consumptionsBarLabelFormatter;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
