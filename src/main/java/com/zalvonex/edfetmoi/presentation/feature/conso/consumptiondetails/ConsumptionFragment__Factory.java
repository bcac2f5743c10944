/*
 * Toothpick factory for ConsumptionFragment: it calls the no-argument constructor, then has
 * ConsumptionFragment__MemberInjector fill the fields from the scope it was given. As all
 * annotation flags are false, the fragment is not kept in any scope and each createInstance call
 * makes a new one.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ConsumptionFragment__Factory implements Factory<ConsumptionFragment> {
  private MemberInjector<ConsumptionFragment> memberInjector = new ConsumptionFragment__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public ConsumptionFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment is built without arguments, so everything it depends on must come through
    // member injection on the next line.
    ConsumptionFragment consumptionFragment = new ConsumptionFragment();
    memberInjector.inject(consumptionFragment, targetScope);
    return consumptionFragment;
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
