/*
 * Gives Toothpick the indoor temperature use case: createInstance asks getTargetScope for the
 * scope to resolve from, then hands the IndoorTemperaturesRepository found there to the
 * constructor, so the use case is complete as soon as it is built.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve;

import com.zalvonex.edfdata.repository.indoortemperatures.IndoorTemperaturesRepository;

import toothpick.Factory;
import toothpick.Scope;

/** Builds the use case with the indoor temperatures repository of the scope; a new one each time. */
public final class GetDailyIndoorTemperatureViewStateUseCase__Factory implements Factory<GetDailyIndoorTemperatureViewStateUseCase> {
  @Override
  public GetDailyIndoorTemperatureViewStateUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new GetDailyIndoorTemperatureViewStateUseCase(targetScope.getInstance(IndoorTemperaturesRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's own scope is returned, so the repository is looked up where the request was
    // made rather than in an annotated scope, in line with hasScopeAnnotation returning false.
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
  public boolean hasReleasableAnnotation() {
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
}
