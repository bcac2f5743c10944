/*
 * Supplies TransformRawToUrlWsQueriesUseCase objects to Toothpick by calling the no-argument
 * constructor; nothing is injected afterwards and the scope argument goes unused during creation.
 */
package com.zalvonex.edfdata.repository.configuration.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawToUrlWsQueriesUseCase__Factory implements Factory<com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToUrlWsQueriesUseCase> {
  @Override
  public com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToUrlWsQueriesUseCase createInstance(Scope scope) {
    com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToUrlWsQueriesUseCase transformRawToUrlWsQueriesUseCase = new com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToUrlWsQueriesUseCase();
    return transformRawToUrlWsQueriesUseCase;
  }

  /**
   * Hands back the scope it receives, so the object lives where it was requested.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These five checks all answer false, so Toothpick sees no singleton, releasable or scope
   * marking here.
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
