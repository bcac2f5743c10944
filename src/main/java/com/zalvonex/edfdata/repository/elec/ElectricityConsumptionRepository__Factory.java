/*
 * Toothpick factory that builds ElectricityConsumptionRepository with its no-argument constructor
 * and then fills its fields through the member injector. Construction and injection both use the
 * root scope, and the true scope and singleton flags mark the repository as one shared root-level
 * instance.
 */
package com.zalvonex.edfdata.repository.elec;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ElectricityConsumptionRepository__Factory implements Factory<ElectricityConsumptionRepository> {
  private MemberInjector<ElectricityConsumptionRepository> memberInjector;

  public ElectricityConsumptionRepository__Factory() {
    // The injector is created once per factory and reused for every instance.
    memberInjector = new ElectricityConsumptionRepository__MemberInjector();
  }

  @Override
  public ElectricityConsumptionRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ElectricityConsumptionRepository electricityConsumptionRepository = new ElectricityConsumptionRepository();
    // Injection has to follow construction; otherwise the repository's injected fields stay unset.
    memberInjector.inject(electricityConsumptionRepository, targetScope);
    return electricityConsumptionRepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Always the root, so the repository's dependencies come from the root scope whichever child
    // scope requested it.
    return scope.getRootScope();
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
