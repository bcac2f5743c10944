/*
 * Toothpick factory for GetMonthlyElecComparisonsContentUseCase, which has no injected members, so
 * createInstance only calls the no-argument constructor. The factory keeps no state, reports no
 * scope, singleton or releasable annotation, and builds in whichever scope asks.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.comparison;

import toothpick.Factory;
import toothpick.Scope;

public final class GetMonthlyElecComparisonsContentUseCase__Factory implements Factory<GetMonthlyElecComparisonsContentUseCase> {
  @Override
  public GetMonthlyElecComparisonsContentUseCase createInstance(Scope scope) {
    return new GetMonthlyElecComparisonsContentUseCase();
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
