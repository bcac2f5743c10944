/*
 * The scope passed in is not used to look anything up: getTargetScope hands back the same scope,
 * and with all five annotation flags false Toothpick keeps no instance. Each click-tagging caller
 * gets an object that holds no state.
 */
package com.zalvonex.edfetmoi.domain.usecase.relocation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of BuildTagShowBannerRelocationUseCase: a new instance per lookup, nothing injected.
 */
public final class BuildTagShowBannerRelocationUseCase__Factory implements Factory<BuildTagShowBannerRelocationUseCase> {
  @Override public BuildTagShowBannerRelocationUseCase createInstance(Scope scope) {
    return new BuildTagShowBannerRelocationUseCase();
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
