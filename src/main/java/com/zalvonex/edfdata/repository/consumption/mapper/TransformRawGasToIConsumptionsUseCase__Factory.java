/*
 * Builds TransformRawGasToIConsumptionsUseCase by passing the monthly and yearly gas transform use
 * cases, both taken from the requesting scope, to its constructor. Every scope and singleton flag
 * below is false, so each request yields a fresh instance and nothing is cached.
 */
package com.zalvonex.edfdata.repository.consumption.mapper;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TransformRawGasToIConsumptionsUseCase__Factory implements Factory<TransformRawGasToIConsumptionsUseCase> {

  @Override
  public TransformRawGasToIConsumptionsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TransformRawGasToIConsumptionsUseCase transformRawGasToIConsumptionsUseCase = new TransformRawGasToIConsumptionsUseCase(targetScope.getInstance(com.zalvonex.edfdata.repository.consumption.mapper.TransformRawGasToMonthlyGasConsumptionsUseCase.class), targetScope.getInstance(com.zalvonex.edfdata.repository.consumption.mapper.TransformRawGasToYearlyGasConsumptionsUseCase.class));
    return transformRawGasToIConsumptionsUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's own scope is kept, unlike the root-scoped data stores. Bindings made in a child
    // scope therefore apply to both dependencies.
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
