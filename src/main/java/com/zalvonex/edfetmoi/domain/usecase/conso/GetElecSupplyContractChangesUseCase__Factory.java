/*
 * Toothpick factory of GetElecSupplyContractChangesUseCase: it constructs the use case, then fills
 * its electricitySupplyContractRepository field from the scope through the member injector. This
 * two-step build is needed because the field is a lateinit property marked @Inject rather than a
 * constructor argument.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class GetElecSupplyContractChangesUseCase__Factory implements Factory<GetElecSupplyContractChangesUseCase> {
  /**
   * One injector per factory, reused for every instance this factory builds.
   */
  private MemberInjector<GetElecSupplyContractChangesUseCase> memberInjector = new GetElecSupplyContractChangesUseCase__MemberInjector();

  @Override public GetElecSupplyContractChangesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetElecSupplyContractChangesUseCase getElecSupplyContractChangesUseCase = new GetElecSupplyContractChangesUseCase();
    // Must run before the instance is returned: until then the lateinit field is unset, and
    // reading it throws.
    memberInjector.inject(getElecSupplyContractChangesUseCase, targetScope);
    return getElecSupplyContractChangesUseCase;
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
