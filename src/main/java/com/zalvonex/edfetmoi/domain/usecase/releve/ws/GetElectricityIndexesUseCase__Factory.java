/*
 * Creates GetElectricityIndexesUseCase by constructor injection, passing it the electricity
 * indexes repository resolved from the requesting scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.releve.ws;

import com.zalvonex.edfdata.repository.indexes.ElectricityIndexesRepository;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class GetElectricityIndexesUseCase__Factory implements Factory<GetElectricityIndexesUseCase> {

  @Override public GetElectricityIndexesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is resolved before construction because the use case takes it as a
    // constructor parameter, and the scope must hold a binding for it.
    ElectricityIndexesRepository electricityIndexesRepository = targetScope.getInstance(ElectricityIndexesRepository.class);
    GetElectricityIndexesUseCase getElectricityIndexesUseCase = new GetElectricityIndexesUseCase(electricityIndexesRepository);
    return getElectricityIndexesUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With all flags false, each request repeats the repository lookup and builds a new use case
   * around it.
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
