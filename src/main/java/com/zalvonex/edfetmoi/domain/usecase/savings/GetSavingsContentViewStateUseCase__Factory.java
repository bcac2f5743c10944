/*
 * createInstance relies on the no-argument constructor from @JvmOverloads, which creates an
 * IsGoodPlanAndSavingsActiveUseCase with its own EnablerConfigurationRepository. No flag is true,
 * so the scope does not cache the result and each lookup gets a use case built on a fresh
 * repository.
 */
package com.zalvonex.edfetmoi.domain.usecase.savings;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of GetSavingsContentViewStateUseCase: a new instance per lookup, nothing injected.
 */
public final class GetSavingsContentViewStateUseCase__Factory implements Factory<GetSavingsContentViewStateUseCase> {
  @Override public GetSavingsContentViewStateUseCase createInstance(Scope scope) {
    return new GetSavingsContentViewStateUseCase();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
