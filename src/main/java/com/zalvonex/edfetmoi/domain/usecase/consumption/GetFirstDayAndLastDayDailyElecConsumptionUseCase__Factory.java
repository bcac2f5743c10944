/*
 * Creates GetFirstDayAndLastDayDailyElecConsumptionUseCase for Toothpick in two steps. The
 * no-argument constructor runs first, then the companion member injector fills the use case's
 * injected field from the scope. Every annotation flag returns false, so the type is unscoped and
 * not a singleton. getTargetScope returns the requesting scope unchanged, so dependencies resolve
 * from wherever the request came in.
 */
package com.zalvonex.edfetmoi.domain.usecase.consumption;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class GetFirstDayAndLastDayDailyElecConsumptionUseCase__Factory implements Factory<com.zalvonex.edfetmoi.domain.usecase.consumption.GetFirstDayAndLastDayDailyElecConsumptionUseCase> {
  /**
   * One injector object serves every createInstance call on this factory; the injector shown keeps
   * no state between calls.
   */
  public MemberInjector<com.zalvonex.edfetmoi.domain.usecase.consumption.GetFirstDayAndLastDayDailyElecConsumptionUseCase> memberInjector = new com.zalvonex.edfetmoi.domain.usecase.consumption.GetFirstDayAndLastDayDailyElecConsumptionUseCase__MemberInjector();

  @Override
  public com.zalvonex.edfetmoi.domain.usecase.consumption.GetFirstDayAndLastDayDailyElecConsumptionUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.domain.usecase.consumption.GetFirstDayAndLastDayDailyElecConsumptionUseCase instance = new com.zalvonex.edfetmoi.domain.usecase.consumption.GetFirstDayAndLastDayDailyElecConsumptionUseCase();
    // Injection has to come after construction and before the return; otherwise callers would get
    // the use case with its repository field still unset.
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
