/*
 * Toothpick factory that returns a new TransformRawMonthlyElecHeatingConsumptionToROUseCase from
 * its no-argument constructor; no member injector runs.
 */
package com.zalvonex.edfdata.repository.monthlyelecheatingconsumptions.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawMonthlyElecHeatingConsumptionToROUseCase__Factory implements Factory<TransformRawMonthlyElecHeatingConsumptionToROUseCase> {
  @Override
  public TransformRawMonthlyElecHeatingConsumptionToROUseCase createInstance(Scope scope) {
    return new TransformRawMonthlyElecHeatingConsumptionToROUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is returned unchanged and every annotation flag is false, so each request
    // builds a fresh, uncached instance.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
