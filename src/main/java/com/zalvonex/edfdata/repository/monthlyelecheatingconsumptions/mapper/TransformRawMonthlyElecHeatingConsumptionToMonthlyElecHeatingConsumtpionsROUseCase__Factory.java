/*
 * Toothpick factory for
 * TransformRawMonthlyElecHeatingConsumptionToMonthlyElecHeatingConsumtpionsROUseCase. Each
 * createInstance call returns a new object made with the no-argument constructor. Every annotation
 * flag returns false, so Toothpick neither scopes nor caches the result.
 */
package com.zalvonex.edfdata.repository.monthlyelecheatingconsumptions.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawMonthlyElecHeatingConsumptionToMonthlyElecHeatingConsumtpionsROUseCase__Factory implements Factory<TransformRawMonthlyElecHeatingConsumptionToMonthlyElecHeatingConsumtpionsROUseCase> {
  @Override public TransformRawMonthlyElecHeatingConsumptionToMonthlyElecHeatingConsumtpionsROUseCase createInstance(Scope scope) {
    // No member injector is applied, so the object is returned exactly as its constructor leaves
    // it.
    TransformRawMonthlyElecHeatingConsumptionToMonthlyElecHeatingConsumtpionsROUseCase transformRawMonthlyElecHeatingConsumptionToMonthlyElecHeatingConsumtpionsROUseCase = new TransformRawMonthlyElecHeatingConsumptionToMonthlyElecHeatingConsumtpionsROUseCase();
    return transformRawMonthlyElecHeatingConsumptionToMonthlyElecHeatingConsumtpionsROUseCase;
  }

  /**
   * Returning the caller's scope unchanged means the instance is not bound to any particular
   * scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }


  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
