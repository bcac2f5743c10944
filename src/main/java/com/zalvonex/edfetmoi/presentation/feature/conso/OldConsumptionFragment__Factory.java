/*
 * Toothpick factory for OldConsumptionFragment: it builds the fragment with its no-argument
 * constructor, then has the member injector set its fields from the same scope it was given. All
 * annotation flags are false, so no scope caches the result and each createInstance call yields a
 * new fragment.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class OldConsumptionFragment__Factory implements Factory<OldConsumptionFragment> {
  private MemberInjector<OldConsumptionFragment> memberInjector = new OldConsumptionFragment__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public OldConsumptionFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OldConsumptionFragment oldConsumptionFragment = new OldConsumptionFragment();
    // Field injection comes right after construction, before the fragment is handed back.
    memberInjector.inject(oldConsumptionFragment, targetScope);
    return oldConsumptionFragment;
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
