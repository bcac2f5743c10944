/*
 * Lets Toothpick build IsFeatureCompareSimilarHomeAvailableUseCase. The constructor creates a bare
 * object, and then the member injector fills its three collaborator fields from the scope. The
 * factory creates the injector once and reuses it for every instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.common.similarhome;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class IsFeatureCompareSimilarHomeAvailableUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.common.similarhome.IsFeatureCompareSimilarHomeAvailableUseCase> {
  /**
   * Kept for the factory's whole life; it holds no per-object state, so one injector serves every
   * call.
   */
  private MemberInjector<com.zalvonex.edfetmoi.domain.usecase.common.similarhome.IsFeatureCompareSimilarHomeAvailableUseCase> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.common.similarhome.IsFeatureCompareSimilarHomeAvailableUseCase__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.domain.usecase.common.similarhome.IsFeatureCompareSimilarHomeAvailableUseCase createInstance(Scope scope) {
    // The target scope is resolved first so that the collaborators come from the scope the object
    // belongs to, which here is the caller's scope.
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.common.similarhome.IsFeatureCompareSimilarHomeAvailableUseCase ifcshauc = new com.zalvonex.edfetmoi.domain.usecase.common.similarhome.IsFeatureCompareSimilarHomeAvailableUseCase();
    // The object is returned only after all three fields are set, so its methods never run with
    // unfilled collaborators.
    memberInjector.inject(ifcshauc, targetScope);
    return ifcshauc;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This flag and the four after it are all false, so no singleton, releasable or scope rule is
   * declared.
   */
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
