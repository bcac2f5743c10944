/*
 * Creates the yearly gas comparisons request for Toothpick. createInstance constructs the request,
 * then its member injector fills the base-request fields and the gas transform use case from the
 * target scope. All flags are false and the target scope is the caller's own, so the request is
 * unscoped and built fresh on each lookup.
 */
package com.zalvonex.edfdata.repository.similarHome.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetSimilarHomeYearlyGasComparisonsRequest__Factory implements Factory<GetSimilarHomeYearlyGasComparisonsRequest> {
  private MemberInjector<GetSimilarHomeYearlyGasComparisonsRequest> memberInjector = new GetSimilarHomeYearlyGasComparisonsRequest__MemberInjector();

  @Override public GetSimilarHomeYearlyGasComparisonsRequest createInstance(Scope scope) {
    // The scope is resolved first so injection uses the scope getTargetScope names, which here is
    // the one passed in.
    Scope targetScope = getTargetScope(scope);
    GetSimilarHomeYearlyGasComparisonsRequest getSimilarHomeYearlyGasComparisonsRequest = new GetSimilarHomeYearlyGasComparisonsRequest();
    memberInjector.inject(getSimilarHomeYearlyGasComparisonsRequest, targetScope);
    return getSimilarHomeYearlyGasComparisonsRequest;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
