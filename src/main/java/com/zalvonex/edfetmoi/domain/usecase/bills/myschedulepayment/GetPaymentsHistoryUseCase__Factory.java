/*
 * Toothpick factory that creates GetPaymentsHistoryUseCase through its no-arg constructor,
 * injecting no members.
 */
package com.zalvonex.edfetmoi.domain.usecase.bills.myschedulepayment;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class GetPaymentsHistoryUseCase__Factory implements Factory<GetPaymentsHistoryUseCase> {

  @Override public GetPaymentsHistoryUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetPaymentsHistoryUseCase getPaymentsHistoryUseCase = new GetPaymentsHistoryUseCase();
    return getPaymentsHistoryUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // The requesting scope is kept as it is, since the class carries no scope annotation.
    return scope;
  }

  /**
   * With every flag false the class is neither a singleton nor releasable, so each request gets a
   * new instance.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
