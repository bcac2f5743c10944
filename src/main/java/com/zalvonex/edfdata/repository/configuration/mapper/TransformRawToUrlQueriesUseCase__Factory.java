/*
 * Creates TransformRawToUrlQueriesUseCase objects for Toothpick with the no-argument constructor
 * alone, since no member injector is attached and the scope is never consulted for dependencies.
 */
package com.zalvonex.edfdata.repository.configuration.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawToUrlQueriesUseCase__Factory implements Factory<com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToUrlQueriesUseCase> {
  @Override
  public com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToUrlQueriesUseCase createInstance(Scope scope) {
    com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToUrlQueriesUseCase transformRawToUrlQueriesUseCase = new com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToUrlQueriesUseCase();
    return transformRawToUrlQueriesUseCase;
  }

  /**
   * The target scope is the requesting scope itself.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag from here on is false: no singleton, releasable or scope annotation applies to this
   * binding.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
