/*
 * Toothpick factory that creates a FilterConsoGoalBannersUseCase with the plain constructor; no
 * member injector is needed since the class declares no fields.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel.filter;

import toothpick.Factory;
import toothpick.Scope;

public final class FilterConsoGoalBannersUseCase__Factory implements Factory<FilterConsoGoalBannersUseCase> {
  @Override
  public FilterConsoGoalBannersUseCase createInstance(Scope scope) {
    return new FilterConsoGoalBannersUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five annotation queries return false, so Toothpick treats the type as unscoped and not
   * singleton.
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
