/*
 * Toothpick factory that constructs GetSimilarHomeMonthlyElecComparisonsDBUseCase and then fills
 * its fields through the paired member injector. createInstance resolves the target scope, calls
 * the no-argument constructor and then injects. The object's comparisonDataStore is therefore
 * still null while its constructor runs, and it is set before the object is returned. No scope or
 * singleton annotation is reported.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.comparison;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetSimilarHomeMonthlyElecComparisonsDBUseCase__Factory implements Factory<GetSimilarHomeMonthlyElecComparisonsDBUseCase> {
  /**
   * One injector instance is kept per factory and reused for every object it creates; the injector
   * class has no fields, so reuse carries no per-object state.
   */
  private MemberInjector<GetSimilarHomeMonthlyElecComparisonsDBUseCase> memberInjector = new GetSimilarHomeMonthlyElecComparisonsDBUseCase__MemberInjector();

  @Override
  public GetSimilarHomeMonthlyElecComparisonsDBUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetSimilarHomeMonthlyElecComparisonsDBUseCase getSimilarHomeMonthlyElecComparisonsDBUseCase = new GetSimilarHomeMonthlyElecComparisonsDBUseCase();
    memberInjector.inject(getSimilarHomeMonthlyElecComparisonsDBUseCase, targetScope);
    return getSimilarHomeMonthlyElecComparisonsDBUseCase;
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
