/*
 * Creates TransformRawBillToBillEntityUseCase objects for Toothpick with the no-argument
 * constructor and no injected members; the false flags mean a new instance per lookup, not a
 * cached or scope-bound one.
 */
package com.zalvonex.edfdata.repository.bill.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawBillToBillEntityUseCase__Factory implements Factory<TransformRawBillToBillEntityUseCase> {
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

  /**
   * Does not consult the scope, as this mapper has no dependencies to resolve.
   */
  @Override public TransformRawBillToBillEntityUseCase createInstance(Scope scope) {
    return new TransformRawBillToBillEntityUseCase();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
