/*
 * Lets Toothpick build GetHomePagePrefUseCase: each createInstance call returns a new object made
 * with the no-argument constructor, and nothing is injected into it.
 */
package com.zalvonex.edfetmoi.domain.usecase.common.homepagepref;

import toothpick.Factory;
import toothpick.Scope;

public final class GetHomePagePrefUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.GetHomePagePrefUseCase> {
  @Override
  public com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.GetHomePagePrefUseCase createInstance(Scope scope) {
    return new com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.GetHomePagePrefUseCase();
  }

  /**
   * The object lives in the scope that requested it, because no other scope is tied to the class.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This flag and the four after it are all false, so no singleton, releasable or scope rule is
   * declared.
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
