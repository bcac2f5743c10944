/*
 * A Toothpick factory for ShouldShowNewsFeedOnBoardingUseCase that calls its no-argument
 * constructor, so the use case falls back to its default NewsFeedOnBoardingDataStore instead of
 * one taken from the scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.onboarding;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates ShouldShowNewsFeedOnBoardingUseCase with its default data store; nothing is injected.
 */
public final class ShouldShowNewsFeedOnBoardingUseCase__Factory implements Factory<ShouldShowNewsFeedOnBoardingUseCase> {
  @Override
  public ShouldShowNewsFeedOnBoardingUseCase createInstance(Scope scope) {
    // The Kotlin default argument is evaluated on each construction, so every request gets a new
    // use case and a new data store.
    return new ShouldShowNewsFeedOnBoardingUseCase();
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
