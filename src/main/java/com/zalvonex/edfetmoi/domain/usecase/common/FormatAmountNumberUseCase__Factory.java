/*
 * Lets Toothpick hand FormatAmountNumberUseCase to its callers. The use case builds a new
 * NumberFormat on each format call, so separate instances never share formatter state.
 */
package com.zalvonex.edfetmoi.domain.usecase.common;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds FormatAmountNumberUseCase, which has nothing to inject; every request gives a new instance.
 */
@SuppressWarnings("ALL")
public final class FormatAmountNumberUseCase__Factory implements Factory<FormatAmountNumberUseCase> {
  @Override public FormatAmountNumberUseCase createInstance(Scope scope) {
    return new FormatAmountNumberUseCase();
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

  /**
   * With both provides flags false, no provider annotation asks Toothpick to keep or release the
   * instance.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
