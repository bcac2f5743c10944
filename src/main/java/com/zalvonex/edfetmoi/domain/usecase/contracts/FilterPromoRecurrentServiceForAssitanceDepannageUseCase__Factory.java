/*
 * Lets Toothpick build the breakdown assistance filter: createInstance calls the no-argument
 * constructor, and the remaining methods tell Toothpick that no scope, singleton or releasable
 * rule applies, so nothing is cached.
 */
package com.zalvonex.edfetmoi.domain.usecase.contracts;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds FilterPromoRecurrentServiceForAssitanceDepannageUseCase, which has nothing to inject; every request gives a new instance.
 */
@SuppressWarnings("ALL")
public final class FilterPromoRecurrentServiceForAssitanceDepannageUseCase__Factory implements Factory<FilterPromoRecurrentServiceForAssitanceDepannageUseCase> {
  @Override public FilterPromoRecurrentServiceForAssitanceDepannageUseCase createInstance(Scope scope) {
    return new FilterPromoRecurrentServiceForAssitanceDepannageUseCase();
  }

  /**
   * The requesting scope is returned unchanged, so the instance is built wherever it is asked for.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag here is false, so Toothpick keeps no instance between requests.
   */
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
