/*
 * Toothpick factory for the use case that reads the news feed's initial depth in days. It builds a
 * new instance per request and injects nothing, because that class reads the remote configuration
 * through ToothpickUtils each time it executes.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class GetNewsfeedInitialDepthInDaysUseCase__Factory implements Factory<GetNewsfeedInitialDepthInDaysUseCase> {
  /**
   * Each call yields a new instance. Since execute reads the configuration on each call, no depth
   * value is kept between calls either.
   */
  @Override
  public GetNewsfeedInitialDepthInDaysUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    GetNewsfeedInitialDepthInDaysUseCase instance = new GetNewsfeedInitialDepthInDaysUseCase();
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
