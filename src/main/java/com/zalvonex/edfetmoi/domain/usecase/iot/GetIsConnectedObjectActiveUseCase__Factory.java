/*
 * Creates GetIsConnectedObjectActiveUseCase for Toothpick by calling its no-argument constructor,
 * with no member injection. All annotation flags are false and getTargetScope hands back the given
 * scope, so each request gets a new object.
 */
package com.zalvonex.edfetmoi.domain.usecase.iot;

import toothpick.Factory;
import toothpick.Scope;

public final class GetIsConnectedObjectActiveUseCase__Factory implements Factory<GetIsConnectedObjectActiveUseCase> {

  @Override
  public GetIsConnectedObjectActiveUseCase createInstance(Scope scope) {
    return new GetIsConnectedObjectActiveUseCase();
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
