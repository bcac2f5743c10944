/*
 * Builds the use case for Toothpick with a plain constructor call that does not use the scope. All
 * five annotation checks return false, so Toothpick neither keeps a singleton nor moves creation
 * to another scope.
 */
package com.zalvonex.edfetmoi.domain.data.abtest;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory: a new use case for each request; nothing is injected into it.
 */
public final class GetBridaDorEnvironmentIdUseCase__Factory implements Factory<GetBridaDorEnvironmentIdUseCase> {
  @Override
  public GetBridaDorEnvironmentIdUseCase createInstance(Scope scope) {
    return new GetBridaDorEnvironmentIdUseCase();
  }

  /**
   * Gives back the requesting scope unchanged, so creation happens wherever the request was made.
   */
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
