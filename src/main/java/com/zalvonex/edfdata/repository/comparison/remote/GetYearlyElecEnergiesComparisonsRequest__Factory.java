/*
 * Builds GetYearlyElecEnergiesComparisonsRequest for Toothpick. createInstance calls the
 * no-argument constructor, then runs the member injector, which fills the inherited base-request
 * fields and the request's own use cases. Every annotation flag is false and the target scope is
 * the caller's, so the request is unscoped, and each createInstance call builds a new object.
 */
package com.zalvonex.edfdata.repository.comparison.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetYearlyElecEnergiesComparisonsRequest__Factory implements Factory<GetYearlyElecEnergiesComparisonsRequest> {
  private MemberInjector<GetYearlyElecEnergiesComparisonsRequest> memberInjector = new GetYearlyElecEnergiesComparisonsRequest__MemberInjector();

  @Override
  public GetYearlyElecEnergiesComparisonsRequest createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetYearlyElecEnergiesComparisonsRequest getYearlyElecEnergiesComparisonsRequest = new GetYearlyElecEnergiesComparisonsRequest();
    // Injection runs after construction, so the constructor cannot use any injected field.
    memberInjector.inject(getYearlyElecEnergiesComparisonsRequest, targetScope);
    return getYearlyElecEnergiesComparisonsRequest;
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
