/*
 * Toothpick factory that creates a FilterIotBannersUseCase with the plain constructor, skipping
 * member injection as the class has no fields.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel.filter;

import toothpick.Factory;
import toothpick.Scope;

public final class FilterIotBannersUseCase__Factory implements Factory<FilterIotBannersUseCase> {
  @Override
  public FilterIotBannersUseCase createInstance(Scope scope) {
    return new FilterIotBannersUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation query returns false, marking the type as neither singleton, releasable nor
   * scoped.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
