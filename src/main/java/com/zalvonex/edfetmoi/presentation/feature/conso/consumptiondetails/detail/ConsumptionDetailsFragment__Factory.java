/*
 * Builds ConsumptionDetailsFragment objects for Toothpick. createInstance resolves the target
 * scope, calls the no-argument constructor, then passes the new fragment to
 * ConsumptionDetailsFragment__MemberInjector, which fills its fields from that scope. Each
 * annotation flag returns false, so the fragment is neither bound to a particular scope nor kept
 * as a singleton.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ConsumptionDetailsFragment__Factory implements Factory<ConsumptionDetailsFragment> {
  private MemberInjector<ConsumptionDetailsFragment> memberInjector =
      new ConsumptionDetailsFragment__MemberInjector();

  @Override
  public ConsumptionDetailsFragment createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so injection uses exactly the scope the
    // caller passed in.
    scope = getTargetScope(scope);
    ConsumptionDetailsFragment consumptionDetailsFragment = new ConsumptionDetailsFragment();
    memberInjector.inject(consumptionDetailsFragment, scope);
    return consumptionDetailsFragment;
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
