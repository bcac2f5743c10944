/*
 * Builds PutElectricityIndexesRequest objects for Toothpick. Each call constructs a new request,
 * then injects the dependencies it inherits from BaseEdeliaAppRequest from the scope that asked
 * for it.
 */
package com.zalvonex.edfdata.repository.releve.put;

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest;
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest__MemberInjector;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PutElectricityIndexesRequest__Factory implements Factory<PutElectricityIndexesRequest> {
  /**
   * This injector targets the base class, so only the inherited BaseEdeliaAppRequest fields are
   * set and subclass-only fields are left untouched.
   */
  private MemberInjector<BaseEdeliaAppRequest> memberInjector = new BaseEdeliaAppRequest__MemberInjector();

  @Override
  public PutElectricityIndexesRequest createInstance(Scope scope) {
    scope = getTargetScope(scope);
    PutElectricityIndexesRequest putElectricityIndexesRequest = new PutElectricityIndexesRequest();
    memberInjector.inject(putElectricityIndexesRequest, scope);
    return putElectricityIndexesRequest;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution stays in the caller's scope because the scope is returned as given.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // All flags return false, meaning no scope binding and no singleton, so every lookup produces
    // a new request.
    return false;
  }
}
