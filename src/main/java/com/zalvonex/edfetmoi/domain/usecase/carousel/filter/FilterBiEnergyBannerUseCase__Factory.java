/*
 * Toothpick factory that creates a FilterBiEnergyBannerUseCase with the plain constructor; it has
 * no member injector because the class declares no fields.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel.filter;

import toothpick.Factory;
import toothpick.Scope;

public final class FilterBiEnergyBannerUseCase__Factory implements Factory<FilterBiEnergyBannerUseCase> {
  @Override
  public FilterBiEnergyBannerUseCase createInstance(Scope scope) {
    return new FilterBiEnergyBannerUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These false answers tell Toothpick the type is not singleton, releasable or scoped, so no
   * single instance is held in the scope.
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
