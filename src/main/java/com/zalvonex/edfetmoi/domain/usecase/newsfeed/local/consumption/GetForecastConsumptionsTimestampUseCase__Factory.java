/*
 * Toothpick factory that supplies GetForecastConsumptionsTimestampUseCase. The class is open, but
 * this factory always builds that exact class, never a subclass. Because the use case formats the
 * current time on each execute call, a fresh instance carries no stale timestamp.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class GetForecastConsumptionsTimestampUseCase__Factory implements Factory<GetForecastConsumptionsTimestampUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public GetForecastConsumptionsTimestampUseCase createInstance(Scope scope) {
    // Nothing is injected, so the constructor alone builds the instance.
    GetForecastConsumptionsTimestampUseCase getForecastConsumptionsTimestampUseCase = new GetForecastConsumptionsTimestampUseCase();
    return getForecastConsumptionsTimestampUseCase;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope scope) {
      // Unscoped: a new instance on every lookup.
      return scope;
  }

  /**
   * All five annotation checks here return false: there is no releasable, singleton or provider
   * marker and no scope annotation. Toothpick therefore caches nothing and uses the scope from
   * getTargetScope as it stands.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
