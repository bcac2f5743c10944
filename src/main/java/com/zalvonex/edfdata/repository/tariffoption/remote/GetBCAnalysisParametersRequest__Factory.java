/*
 * Builds GetBCAnalysisParametersRequest objects for Toothpick. createInstance calls the
 * no-argument constructor, then fills the injected members through the injector of the parent type
 * BaseEdeliaAppRequest, using the scope it was given unchanged. Every annotation flag returns
 * false, so no instance is cached or tied to a scope, and each request gets a new object.
 */
package com.zalvonex.edfdata.repository.tariffoption.remote;

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest;
import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest__MemberInjector;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetBCAnalysisParametersRequest__Factory implements Factory<GetBCAnalysisParametersRequest> {
  /**
   * This injector is written for the parent type BaseEdeliaAppRequest, and the new request is
   * handed to it through that type.
   */
  private MemberInjector<BaseEdeliaAppRequest> memberInjector = new BaseEdeliaAppRequest__MemberInjector();

  @SuppressWarnings("unchecked")
  @Override
  public GetBCAnalysisParametersRequest createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetBCAnalysisParametersRequest getBCAnalysisParametersRequest = new GetBCAnalysisParametersRequest();
    memberInjector.inject(getBCAnalysisParametersRequest, targetScope);
    return getBCAnalysisParametersRequest;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
    return false;
  }
}
