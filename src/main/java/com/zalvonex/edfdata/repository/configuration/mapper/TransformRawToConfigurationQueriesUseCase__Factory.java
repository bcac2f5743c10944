/*
 * Creates TransformRawToConfigurationQueriesUseCase objects for Toothpick by plain construction;
 * the scope argument is not read because no member injector is attached to this class.
 */
package com.zalvonex.edfdata.repository.configuration.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawToConfigurationQueriesUseCase__Factory implements Factory<com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToConfigurationQueriesUseCase> {
  @Override
  public com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToConfigurationQueriesUseCase createInstance(Scope scope) {
    com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToConfigurationQueriesUseCase transformRawToConfigurationQueriesUseCase = new com.zalvonex.edfdata.repository.configuration.mapper.TransformRawToConfigurationQueriesUseCase();
    return transformRawToConfigurationQueriesUseCase;
  }

  /**
   * Returning the caller's scope unchanged means creation happens in the requesting scope, with no
   * parent or named scope involved.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so this binding declares no singleton, releasable or scope
   * annotation.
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
