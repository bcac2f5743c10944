/*
 * Constructs TransformRawGasToYearlyGasConsumptionsUseCase with the same two dependencies as the
 * monthly transform: a unique primary key id use case and a consumption identifier use case, each
 * looked up in the scope that asked. No scope or singleton flag is set, so instances are not
 * cached and a new one is made on each request.
 */
package com.zalvonex.edfdata.repository.consumption.mapper;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TransformRawGasToYearlyGasConsumptionsUseCase__Factory implements Factory<TransformRawGasToYearlyGasConsumptionsUseCase> {

  @Override
  public TransformRawGasToYearlyGasConsumptionsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TransformRawGasToYearlyGasConsumptionsUseCase transformRawGasToYearlyGasConsumptionsUseCase = new TransformRawGasToYearlyGasConsumptionsUseCase(targetScope.getInstance(com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase.class), targetScope.getInstance(com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetConsumptionIdentifierUseCase.class));
    return transformRawGasToYearlyGasConsumptionsUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // There is no redirection to the root scope, so child-scope bindings of the two dependencies
    // take effect.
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
