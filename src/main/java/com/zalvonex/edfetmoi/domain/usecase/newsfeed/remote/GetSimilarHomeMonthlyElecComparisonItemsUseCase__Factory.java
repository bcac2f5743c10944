/*
 * Builds GetSimilarHomeMonthlyElecComparisonItemsUseCase instances for Toothpick. createInstance
 * calls the no-argument constructor and then passes the new object to the paired member injector,
 * which fills its fields from the scope that getTargetScope returns. That scope is the one passed
 * in, and every annotation flag reports false. As a result, the instance is resolved in the
 * caller's scope and is not kept as a singleton or released with a scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetSimilarHomeMonthlyElecComparisonItemsUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetSimilarHomeMonthlyElecComparisonItemsUseCase> {
  /**
   * A single injector is created per factory and reused for every instance it builds. The injector
   * class has no fields, so sharing it across calls carries no state.
   */
  private MemberInjector<com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetSimilarHomeMonthlyElecComparisonItemsUseCase> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetSimilarHomeMonthlyElecComparisonItemsUseCase__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetSimilarHomeMonthlyElecComparisonItemsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetSimilarHomeMonthlyElecComparisonItemsUseCase getSimilarHomeMonthlyElecComparisonItemsUseCase = new com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetSimilarHomeMonthlyElecComparisonItemsUseCase();
    // Injection must follow construction. The object's two dependency fields stay unset until this
    // call returns, so it must not be used before that.
    memberInjector.inject(getSimilarHomeMonthlyElecComparisonItemsUseCase, targetScope);
    return getSimilarHomeMonthlyElecComparisonItemsUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

}
