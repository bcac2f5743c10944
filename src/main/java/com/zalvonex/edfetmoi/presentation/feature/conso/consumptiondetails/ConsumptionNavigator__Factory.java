/*
 * Toothpick factory for ConsumptionNavigator: it builds the navigator with the no-argument
 * constructor, then injects its activity field from the same scope. All annotation flags are
 * false, so the navigator is not held by a scope and each createInstance call returns a fresh
 * object.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsumptionNavigator__Factory implements Factory<ConsumptionNavigator> {
  private MemberInjector<ConsumptionNavigator> memberInjector = new ConsumptionNavigator__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public ConsumptionNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ConsumptionNavigator consumptionNavigator = new ConsumptionNavigator();
    // The scope must provide a FragmentActivity, because the member injector asks it for one.
    memberInjector.inject(consumptionNavigator, targetScope);
    return consumptionNavigator;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
