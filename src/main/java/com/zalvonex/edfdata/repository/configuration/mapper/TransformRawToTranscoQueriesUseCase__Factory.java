/*
 * Toothpick factory that builds a TransformRawToTranscoQueriesUseCase with its no-argument
 * constructor. It does no member injection and never reads targetScope. Every annotation query
 * returns false, so the type is not a singleton, not tied to a scope and not releasable.
 */
package com.zalvonex.edfdata.repository.configuration.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawToTranscoQueriesUseCase__Factory implements Factory<TransformRawToTranscoQueriesUseCase> {

  @Override
  public TransformRawToTranscoQueriesUseCase createInstance(Scope targetScope) {
    // A new object is built on every call, because the factory keeps nothing between calls.
    TransformRawToTranscoQueriesUseCase transformRawToTranscoQueriesUseCase = new TransformRawToTranscoQueriesUseCase();
    return transformRawToTranscoQueriesUseCase;
  }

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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
