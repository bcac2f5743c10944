/*
 * Lets Toothpick build GetFormattedAccordCoUseCase through its plain constructor with no member
 * injection; the false answers from all flag methods mean no caching and no scope annotation, so
 * each request gets its own object.
 */
package com.zalvonex.edfdata.repository.bill.usecase;

import toothpick.Factory;
import toothpick.Scope;

public final class GetFormattedAccordCoUseCase__Factory implements Factory<GetFormattedAccordCoUseCase> {
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public GetFormattedAccordCoUseCase createInstance(Scope scope) {
    return new GetFormattedAccordCoUseCase();
  }

  /**
   * Returns the scope it received, so the use case lives wherever it was requested.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
