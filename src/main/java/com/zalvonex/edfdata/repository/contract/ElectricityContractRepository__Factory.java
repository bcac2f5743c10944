/*
 * Supplies ElectricityContractRepository to Toothpick. It constructs the repository, then lets
 * ElectricityContractRepository__MemberInjector inject the local data store and the remote
 * request. Unlike the contact-service factories, it reports singleton and scope annotations and
 * redirects to the root scope, so one shared repository serves the whole scope tree.
 */
package com.zalvonex.edfdata.repository.contract;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ElectricityContractRepository__Factory implements Factory<ElectricityContractRepository> {
  private MemberInjector<ElectricityContractRepository> memberInjector =
      new ElectricityContractRepository__MemberInjector();

  @Override public ElectricityContractRepository createInstance(Scope scope) {
    // Dependencies are resolved from the root scope rather than the requesting scope, so bindings
    // installed only in a child scope are not visible here.
    Scope targetScope = getTargetScope(scope);
    ElectricityContractRepository electricityContractRepository = new ElectricityContractRepository();
    memberInjector.inject(electricityContractRepository, targetScope);
    return electricityContractRepository;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
