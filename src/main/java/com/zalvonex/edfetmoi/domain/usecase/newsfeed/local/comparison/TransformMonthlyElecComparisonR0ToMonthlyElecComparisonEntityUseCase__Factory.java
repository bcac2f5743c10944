/*
 * Toothpick factory for TransformMonthlyElecComparisonR0ToMonthlyElecComparisonEntityUseCase.
 * createInstance constructs the use case with no arguments and then runs the member injector on
 * it, so its two dependencies are set only after the constructor returns. All the annotation
 * queries answer false, so no scope, singleton or releasable binding is declared.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.comparison;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TransformMonthlyElecComparisonR0ToMonthlyElecComparisonEntityUseCase__Factory implements Factory<TransformMonthlyElecComparisonR0ToMonthlyElecComparisonEntityUseCase> {
  private MemberInjector<TransformMonthlyElecComparisonR0ToMonthlyElecComparisonEntityUseCase> memberInjector = new TransformMonthlyElecComparisonR0ToMonthlyElecComparisonEntityUseCase__MemberInjector();

  @Override
  public TransformMonthlyElecComparisonR0ToMonthlyElecComparisonEntityUseCase createInstance(Scope scope) {
    // Injection uses the result of getTargetScope; because that method returns the scope passed
    // in, the dependencies come from the caller's own scope.
    Scope targetScope = getTargetScope(scope);
    TransformMonthlyElecComparisonR0ToMonthlyElecComparisonEntityUseCase transformMonthlyElecComparisonR0ToMonthlyElecComparisonEntityUseCase = new TransformMonthlyElecComparisonR0ToMonthlyElecComparisonEntityUseCase();
    memberInjector.inject(transformMonthlyElecComparisonR0ToMonthlyElecComparisonEntityUseCase, targetScope);
    return transformMonthlyElecComparisonR0ToMonthlyElecComparisonEntityUseCase;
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
