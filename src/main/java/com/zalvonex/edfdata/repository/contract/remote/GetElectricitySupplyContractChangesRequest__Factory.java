/*
 * Builds GetElectricitySupplyContractChangesRequest objects for Toothpick. createInstance calls
 * the no-arg constructor, then fills the object's fields through the member injector, using the
 * scope that getTargetScope returns. Every has*Annotation flag is false, so the object is neither
 * scoped nor cached, and each lookup yields a fresh one.
 */
package com.zalvonex.edfdata.repository.contract.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetElectricitySupplyContractChangesRequest__Factory implements Factory<GetElectricitySupplyContractChangesRequest> {
  private MemberInjector<GetElectricitySupplyContractChangesRequest> memberInjector = new GetElectricitySupplyContractChangesRequest__MemberInjector();

  @Override
  public GetElectricitySupplyContractChangesRequest createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetElectricitySupplyContractChangesRequest getElectricitySupplyContractChangesRequest = new GetElectricitySupplyContractChangesRequest();
    // Injection runs after construction, so injected fields are still null inside the constructor.
    memberInjector.inject(getElectricitySupplyContractChangesRequest, targetScope);
    return getElectricitySupplyContractChangesRequest;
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
