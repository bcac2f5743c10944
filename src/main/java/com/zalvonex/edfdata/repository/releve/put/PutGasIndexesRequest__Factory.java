/*
 * Provides PutGasIndexesRequest instances to Toothpick by constructing one and injecting its
 * inherited BaseEdeliaAppRequest members from the requesting scope.
 */
package com.zalvonex.edfdata.repository.releve.put;

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest;
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest__MemberInjector;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PutGasIndexesRequest__Factory implements Factory<PutGasIndexesRequest> {
  /**
   * The base-class injector fills only fields inherited from BaseEdeliaAppRequest, not any that
   * PutGasIndexesRequest adds.
   */
  private MemberInjector<BaseEdeliaAppRequest> memberInjector = new BaseEdeliaAppRequest__MemberInjector();

  @Override
  public PutGasIndexesRequest createInstance(Scope scope) {
    scope = getTargetScope(scope);
    PutGasIndexesRequest putGasIndexesRequest = new PutGasIndexesRequest();
    memberInjector.inject(putGasIndexesRequest, scope);
    return putGasIndexesRequest;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The given scope is used directly, with no move to the root scope.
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
    // With all flags false, no instance is retained and each lookup builds a new one.
    return false;
  }
}
