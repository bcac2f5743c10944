/*
 * Toothpick factory for TransformRawConsumptionsListToDailyElecConsumptionROUseCase.
 * createInstance calls the no-argument constructor and returns the object with no member injection
 * or scope lookup, so targetScope is never read. Every annotation query returns false: the type is
 * not bound to a scope, not a singleton and not releasable, and each request gets a new instance.
 */
package com.zalvonex.edfdata.repository.elec.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawConsumptionsListToDailyElecConsumptionROUseCase__Factory implements Factory<TransformRawConsumptionsListToDailyElecConsumptionROUseCase> {

  @Override
  public TransformRawConsumptionsListToDailyElecConsumptionROUseCase createInstance(Scope targetScope) {
    TransformRawConsumptionsListToDailyElecConsumptionROUseCase transformRawConsumptionsListToDailyElecConsumptionROUseCase = new TransformRawConsumptionsListToDailyElecConsumptionROUseCase();
    return transformRawConsumptionsListToDailyElecConsumptionROUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
