/*
 * Builds GetGasIndexesRequest for Toothpick: the no-argument constructor runs, then the
 * BaseEdeliaAppRequest injector assigns the fields inherited from that base type. With all flags
 * false and the caller's scope as target, no instance is cached and each lookup returns a new
 * request.
 */
package com.zalvonex.edfdata.repository.indexes.remote;

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest;
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest__MemberInjector;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetGasIndexesRequest__Factory implements Factory<GetGasIndexesRequest> {
  /**
   * Works only because GetGasIndexesRequest is a BaseEdeliaAppRequest; any field declared only in
   * the subclass would not be filled by this injector.
   */
  private MemberInjector<BaseEdeliaAppRequest> memberInjector = new BaseEdeliaAppRequest__MemberInjector();

  @Override
  public GetGasIndexesRequest createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetGasIndexesRequest getGasIndexesRequest = new com.zalvonex.edfdata.repository.indexes.remote.GetGasIndexesRequest();
    memberInjector.inject(getGasIndexesRequest, targetScope);
    return getGasIndexesRequest;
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
