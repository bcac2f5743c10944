/*
 * Toothpick factory for AdjustPaymentsScheduleUseCase: each request builds a new instance with no
 * dependencies, bound to the asking scope, and every annotation check answers false, so nothing is
 * kept as a singleton or released.
 */
package com.zalvonex.edfetmoi.domain.usecase.bills.mypaymentschedule;

import toothpick.Factory;
import toothpick.Scope;

public final class AdjustPaymentsScheduleUseCase__Factory implements Factory<AdjustPaymentsScheduleUseCase> {
  @Override
  public AdjustPaymentsScheduleUseCase createInstance(Scope scope) {
    // No arguments are needed, because the use case reads its repository from the root scope on
    // each access.
    return new AdjustPaymentsScheduleUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
