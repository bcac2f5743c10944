/*
 * Gives Toothpick a way to build the home-insurance filter with its no-argument constructor; the
 * flag methods declare no scope or lifecycle rule, so each lookup yields a separate object.
 */
package com.zalvonex.edfetmoi.domain.usecase.contracts;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds FilterPromoRecurrentServiceUseCase, which has nothing to inject; every request gives a new instance.
 */
@SuppressWarnings("ALL")
public final class FilterPromoRecurrentServiceUseCase__Factory implements Factory<FilterPromoRecurrentServiceUseCase> {
  @Override public FilterPromoRecurrentServiceUseCase createInstance(Scope scope) {
    return new FilterPromoRecurrentServiceUseCase();
  }

  /**
   * The instance belongs to whichever scope asks for it, as none is named.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five answers are false: no caching, no release.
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
