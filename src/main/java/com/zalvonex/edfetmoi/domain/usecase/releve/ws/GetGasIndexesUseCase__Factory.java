/*
 * Creates GetGasIndexesUseCase by constructor injection, passing it the gas indexes repository
 * resolved from the requesting scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.releve.ws;

import com.zalvonex.edfdata.repository.indexes.GasIndexesRepository;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class GetGasIndexesUseCase__Factory implements Factory<GetGasIndexesUseCase> {

  @Override public GetGasIndexesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup comes first because the repository is the only constructor parameter, and the
    // scope must bind GasIndexesRepository.
    GasIndexesRepository gasIndexesRepository = targetScope.getInstance(GasIndexesRepository.class);
    GetGasIndexesUseCase getGasIndexesUseCase = new GetGasIndexesUseCase(gasIndexesRepository);
    return getGasIndexesUseCase;
  }

  /**
   * Returning the incoming scope ties the object to whichever scope requested it.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With these flags false, each request builds a separate use case around the looked-up
   * repository.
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
