/*
 * Builds GetElectricityIndexesRequest for Toothpick by calling its no-argument constructor and
 * then running the injector of its BaseEdeliaAppRequest base type. Every flag is false and the
 * target is the caller's scope, so each lookup creates a new request whose base fields are wired
 * from the requesting scope.
 */
package com.zalvonex.edfdata.repository.indexes.remote;

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest;
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest__MemberInjector;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetElectricityIndexesRequest__Factory implements Factory<GetElectricityIndexesRequest> {
  /**
   * Typed on the base class, which compiles only because GetElectricityIndexesRequest extends
   * BaseEdeliaAppRequest; this injector cannot assign fields that exist only in the subclass.
   */
  private MemberInjector<BaseEdeliaAppRequest> memberInjector = new BaseEdeliaAppRequest__MemberInjector();

  @Override
  public GetElectricityIndexesRequest createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetElectricityIndexesRequest getElectricityIndexesRequest = new com.zalvonex.edfdata.repository.indexes.remote.GetElectricityIndexesRequest();
    memberInjector.inject(getElectricityIndexesRequest, targetScope);
    return getElectricityIndexesRequest;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
