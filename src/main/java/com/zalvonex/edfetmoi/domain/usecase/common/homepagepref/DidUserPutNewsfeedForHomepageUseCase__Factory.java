/*
 * Lets Toothpick build DidUserPutNewsfeedForHomepageUseCase: each createInstance call makes a new
 * object with the no-argument constructor and injects nothing into it.
 */
package com.zalvonex.edfetmoi.domain.usecase.common.homepagepref;

import toothpick.Factory;
import toothpick.Scope;

public final class DidUserPutNewsfeedForHomepageUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.DidUserPutNewsfeedForHomepageUseCase> {
  @Override
  public com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.DidUserPutNewsfeedForHomepageUseCase createInstance(Scope scope) {
    return new com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.DidUserPutNewsfeedForHomepageUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The object is built in whatever scope asked for it, because no scope is tied to this class.
    return scope;
  }

  /**
   * None of the five flags below is set, so this factory declares no singleton, releasable or
   * scope rule for the type.
   */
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
