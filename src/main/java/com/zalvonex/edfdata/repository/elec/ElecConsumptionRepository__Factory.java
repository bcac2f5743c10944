/*
 * Supplies Toothpick with ElecConsumptionRepository as a singleton held by the root scope.
 * createInstance builds the object and then fills its fields through the member injector using the
 * root scope, so every consumer shares one instance wired with root-level dependencies.
 */
package com.zalvonex.edfdata.repository.elec;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ElecConsumptionRepository__Factory implements Factory<ElecConsumptionRepository> {
  public MemberInjector<ElecConsumptionRepository> memberInjector = new ElecConsumptionRepository__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public ElecConsumptionRepository createInstance(Scope scope) {
    // Fields are resolved from the root scope rather than the caller's scope, so the singleton's
    // dependencies do not depend on which child scope first asked for it.
    Scope targetScope = getTargetScope(scope);
    ElecConsumptionRepository elecConsumptionRepository = new ElecConsumptionRepository();
    memberInjector.inject(elecConsumptionRepository, targetScope);
    return elecConsumptionRepository;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope scope) {
      return scope.getRootScope();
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
