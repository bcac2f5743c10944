/*
 * A Toothpick factory that hands out a fresh GetNewProfileHousingEntityUseCase for each request.
 * That use case holds no fields, so separate instances behave identically.
 */
package com.zalvonex.edfetmoi.domain.usecase.profile;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class GetNewProfileHousingEntityUseCase__Factory implements Factory<GetNewProfileHousingEntityUseCase> {

  @Override public GetNewProfileHousingEntityUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // No dependencies are read from the target scope because the use case's constructor takes no
    // arguments. Every flag method returns false, so the instance is never cached.
    GetNewProfileHousingEntityUseCase getNewProfileHousingEntityUseCase = new GetNewProfileHousingEntityUseCase();
    return getNewProfileHousingEntityUseCase;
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
