/*
 * Toothpick factory of GetGasSupplyContractChangesUseCase: after the no-argument constructor runs,
 * the member injector fills gasSupplyContractRepository from the target scope, which here is the
 * scope the lookup came from.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class GetGasSupplyContractChangesUseCase__Factory implements Factory<GetGasSupplyContractChangesUseCase> {
  /**
   * Created with the factory and shared by every instance it builds; the injector keeps no state
   * between calls.
   */
  private MemberInjector<GetGasSupplyContractChangesUseCase> memberInjector = new GetGasSupplyContractChangesUseCase__MemberInjector();

  @Override public GetGasSupplyContractChangesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetGasSupplyContractChangesUseCase getGasSupplyContractChangesUseCase = new GetGasSupplyContractChangesUseCase();
    // Until this runs, the lateinit repository is unset, and reading it throws.
    memberInjector.inject(getGasSupplyContractChangesUseCase, targetScope);
    return getGasSupplyContractChangesUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
