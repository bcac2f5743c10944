/*
 * Supplies Toothpick with GetRandomIdForRequestUseCase objects. createInstance builds one with the
 * no-argument constructor and injects nothing. getTargetScope keeps the scope it is given.
 */
package com.zalvonex.edfdata.repository.address.usecase;

import toothpick.Factory;
import toothpick.Scope;

public final class GetRandomIdForRequestUseCase__Factory implements Factory<GetRandomIdForRequestUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public GetRandomIdForRequestUseCase createInstance(Scope scope) {
    return (GetRandomIdForRequestUseCase) new GetRandomIdForRequestUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // All five annotation queries return false, so Toothpick neither caches the instance nor binds
    // it to a scope; each lookup gets a new one.
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
