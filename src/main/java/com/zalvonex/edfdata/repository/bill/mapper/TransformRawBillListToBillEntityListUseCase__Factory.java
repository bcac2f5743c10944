/*
 * Gives Toothpick a way to build TransformRawBillListToBillEntityListUseCase: a plain constructor
 * call with nothing injected, and false from every flag so no singleton or releasable caching
 * applies and no scope annotation redirects creation.
 */
package com.zalvonex.edfdata.repository.bill.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawBillListToBillEntityListUseCase__Factory implements Factory<TransformRawBillListToBillEntityListUseCase> {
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

  @Override public TransformRawBillListToBillEntityListUseCase createInstance(Scope scope) {
    return new TransformRawBillListToBillEntityListUseCase();
  }

  /**
   * Returns the caller's scope unchanged, so the mapper belongs to whichever scope requested it.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
