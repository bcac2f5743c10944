/*
 * Lets Toothpick create BuildAppRatingEntityUseCase. createInstance calls the no-argument
 * constructor and performs no member injection. getTargetScope returns the requesting scope
 * unchanged.
 */
package com.zalvonex.edfdata.repository.apprating.local.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class BuildAppRatingEntityUseCase__Factory implements Factory<BuildAppRatingEntityUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public BuildAppRatingEntityUseCase createInstance(Scope scope) {
    return (BuildAppRatingEntityUseCase) new BuildAppRatingEntityUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Every flag query returns false, so Toothpick builds a new instance for each request instead
    // of keeping one in a scope.
    return false;
  }
}
