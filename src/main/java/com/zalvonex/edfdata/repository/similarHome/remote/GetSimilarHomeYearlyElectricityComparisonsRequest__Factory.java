/*
 * Creates the yearly electricity comparisons request for Toothpick. createInstance constructs the
 * request, then its member injector fills the base-request fields and the electricity transform
 * use case from the target scope. All flags are false and the target scope is the caller's own, so
 * the request is unscoped and built fresh on each lookup.
 */
package com.zalvonex.edfdata.repository.similarHome.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetSimilarHomeYearlyElectricityComparisonsRequest__Factory implements Factory<GetSimilarHomeYearlyElectricityComparisonsRequest> {
  private MemberInjector<GetSimilarHomeYearlyElectricityComparisonsRequest> memberInjector = new GetSimilarHomeYearlyElectricityComparisonsRequest__MemberInjector();

  @Override public GetSimilarHomeYearlyElectricityComparisonsRequest createInstance(Scope scope) {
    // The scope is resolved first so injection draws from the same scope that getTargetScope
    // names, which here is simply the scope passed in.
    Scope targetScope = getTargetScope(scope);
    GetSimilarHomeYearlyElectricityComparisonsRequest getSimilarHomeYearlyElectricityComparisonsRequest = new GetSimilarHomeYearlyElectricityComparisonsRequest();
    memberInjector.inject(getSimilarHomeYearlyElectricityComparisonsRequest, targetScope);
    return getSimilarHomeYearlyElectricityComparisonsRequest;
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
