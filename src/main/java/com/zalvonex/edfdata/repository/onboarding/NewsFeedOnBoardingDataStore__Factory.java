/*
 * Toothpick factory that builds NewsFeedOnBoardingDataStore with its no-argument constructor,
 * reporting a scope annotation and a singleton annotation.
 */
package com.zalvonex.edfdata.repository.onboarding;

import toothpick.Factory;
import toothpick.Scope;

public final class NewsFeedOnBoardingDataStore__Factory implements Factory<NewsFeedOnBoardingDataStore> {
  @Override
  public NewsFeedOnBoardingDataStore createInstance(
      Scope scope) {
    return new NewsFeedOnBoardingDataStore();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is the target, so the single instance is held at the top of the scope tree
    // and seen from every child scope.
    return scope.getRootScope();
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
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
