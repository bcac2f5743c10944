/*
 * Creates GetSimilarHomeMonthlyElectricityComparisonItemsUseCase objects for Toothpick. The object
 * is built with its no-argument constructor and handed, with the scope from getTargetScope, to the
 * paired member injector, which assigns its dependency fields. Every flag method returns false, so
 * the library treats the type as unscoped, non-singleton and non-releasable, creating a new
 * instance per request.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetSimilarHomeMonthlyElectricityComparisonItemsUseCase__Factory implements Factory<GetSimilarHomeMonthlyElectricityComparisonItemsUseCase> {
  /**
   * The injector is held per factory instance and shared across all createInstance calls.
   */
  private MemberInjector<GetSimilarHomeMonthlyElectricityComparisonItemsUseCase> memberInjector = new GetSimilarHomeMonthlyElectricityComparisonItemsUseCase__MemberInjector();

  @Override
  public GetSimilarHomeMonthlyElectricityComparisonItemsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetSimilarHomeMonthlyElectricityComparisonItemsUseCase getSimilarHomeMonthlyElectricityComparisonItemsUseCase = new GetSimilarHomeMonthlyElectricityComparisonItemsUseCase();
    // Injection must finish before the return below so the caller gets a usable object.
    memberInjector.inject(getSimilarHomeMonthlyElectricityComparisonItemsUseCase, targetScope);
    return getSimilarHomeMonthlyElectricityComparisonItemsUseCase;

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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
