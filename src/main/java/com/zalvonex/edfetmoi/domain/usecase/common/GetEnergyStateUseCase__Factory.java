/*
 * Toothpick's factory for GetEnergyStateUseCase: createInstance builds the use case with its
 * no-argument constructor, getTargetScope returns the scope it receives, and the five flags all
 * answer false, so no releasable, singleton or scope annotation is read on the class.
 */
package com.zalvonex.edfetmoi.domain.usecase.common;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class GetEnergyStateUseCase__Factory implements Factory<GetEnergyStateUseCase> {

  @Override public GetEnergyStateUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Nothing is injected, and each call gives a new object.
    GetEnergyStateUseCase getEnergyStateUseCase = new GetEnergyStateUseCase();
    return getEnergyStateUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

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
