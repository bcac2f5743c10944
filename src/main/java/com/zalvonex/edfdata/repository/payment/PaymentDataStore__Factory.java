/*
 * Supplies the payment data store to Toothpick through its no-argument constructor and marks it as
 * a singleton kept in the root scope.
 */
package com.zalvonex.edfdata.repository.payment;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentDataStore__Factory implements Factory<PaymentDataStore> {
  @Override
  public PaymentDataStore createInstance(Scope scope) {
    return new PaymentDataStore();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope owns the single instance, so every injection point receives the same store.
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
