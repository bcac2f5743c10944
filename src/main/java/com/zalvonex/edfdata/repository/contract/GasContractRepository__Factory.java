/*
 * Supplies GasContractRepository to Toothpick the same way as the electricity factory. It uses
 * no-arg construction, then GasContractRepository__MemberInjector sets the gas data store and the
 * remote request.
 */
package com.zalvonex.edfdata.repository.contract;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GasContractRepository__Factory implements Factory<GasContractRepository> {
  private MemberInjector<GasContractRepository> memberInjector =
      new GasContractRepository__MemberInjector();

  @Override public GasContractRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GasContractRepository gasContractRepository = new GasContractRepository();
    memberInjector.inject(gasContractRepository, targetScope);
    return gasContractRepository;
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

  /**
   * Redirecting to the root scope, with the singleton and scope flags set, keeps a single gas
   * repository for the whole scope tree, and its dependencies are resolved from the root scope
   * too.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
