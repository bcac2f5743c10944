/*
 * Toothpick factory for RemoveEmptyDailyWeatherUseCase, which
 * GetSortedTimelineItemsUseCase__Factory asks its scope for as a constructor argument. The use
 * case has an empty injectable constructor, so createInstance only calls it. getTargetScope
 * returns the given scope, and every annotation flag is false, so no scope or singleton rule is
 * attached.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class RemoveEmptyDailyWeatherUseCase__Factory implements Factory<RemoveEmptyDailyWeatherUseCase> {
  @Override
  public RemoveEmptyDailyWeatherUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    RemoveEmptyDailyWeatherUseCase instance = new RemoveEmptyDailyWeatherUseCase();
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
