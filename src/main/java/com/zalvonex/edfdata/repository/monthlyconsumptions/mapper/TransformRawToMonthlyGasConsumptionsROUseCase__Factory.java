/*
 * Produces TransformRawToMonthlyGasConsumptionsROUseCase objects with the plain constructor and no
 * field injection. Every annotation flag is false and the target is whatever scope is passed in,
 * so Toothpick treats the mapper as unscoped and creates a new one per lookup.
 */
package com.zalvonex.edfdata.repository.monthlyconsumptions.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawToMonthlyGasConsumptionsROUseCase__Factory implements Factory<TransformRawToMonthlyGasConsumptionsROUseCase> {
  @Override
  public TransformRawToMonthlyGasConsumptionsROUseCase createInstance(Scope scope) {
    TransformRawToMonthlyGasConsumptionsROUseCase transformRawToMonthlyGasConsumptionsROUseCase = new TransformRawToMonthlyGasConsumptionsROUseCase();
    return transformRawToMonthlyGasConsumptionsROUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope leaves the object free of any root-scope binding.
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
