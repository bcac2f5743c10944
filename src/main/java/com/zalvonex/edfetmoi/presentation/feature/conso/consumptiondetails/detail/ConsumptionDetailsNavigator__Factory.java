/*
 * Builds ConsumptionDetailsNavigator objects for Toothpick. createInstance resolves the target
 * scope, calls the no-argument constructor, then lets ConsumptionDetailsNavigator__MemberInjector
 * set the activity from that scope. Because every annotation flag returns false, the navigator is
 * neither tied to a scope nor kept as a singleton.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ConsumptionDetailsNavigator__Factory implements Factory<ConsumptionDetailsNavigator> {
  private MemberInjector<ConsumptionDetailsNavigator> memberInjector =
      new ConsumptionDetailsNavigator__MemberInjector();

  @Override
  public ConsumptionDetailsNavigator createInstance(Scope scope) {
    scope = getTargetScope(scope);
    ConsumptionDetailsNavigator consumptionDetailsNavigator = new ConsumptionDetailsNavigator();
    // The activity field is only set here, after the constructor has returned, so the constructor
    // cannot use it.
    memberInjector.inject(consumptionDetailsNavigator, scope);
    return consumptionDetailsNavigator;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
}
