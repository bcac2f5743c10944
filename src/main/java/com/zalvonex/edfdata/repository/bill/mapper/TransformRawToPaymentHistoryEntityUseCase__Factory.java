/*
 * Provides Toothpick with TransformRawToPaymentHistoryEntityUseCase instances built directly by
 * the no-argument constructor; with every annotation flag false, each lookup gets its own object
 * and no named scope is targeted.
 */
package com.zalvonex.edfdata.repository.bill.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawToPaymentHistoryEntityUseCase__Factory implements Factory<TransformRawToPaymentHistoryEntityUseCase> {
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

  @Override public TransformRawToPaymentHistoryEntityUseCase createInstance(Scope scope) {
    return new TransformRawToPaymentHistoryEntityUseCase();
  }

  /**
   * Hands back the scope it was given, so the created object is attached where the request came
   * from.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
