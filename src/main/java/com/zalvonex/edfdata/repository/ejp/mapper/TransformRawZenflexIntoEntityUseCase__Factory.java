/*
 * Toothpick factory for TransformRawZenflexIntoEntityUseCase, which takes no dependencies and is
 * built with its no-argument constructor.
 */
package com.zalvonex.edfdata.repository.ejp.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawZenflexIntoEntityUseCase__Factory implements Factory<TransformRawZenflexIntoEntityUseCase> {
  @Override
  public TransformRawZenflexIntoEntityUseCase createInstance(Scope scope) {
    TransformRawZenflexIntoEntityUseCase transformRawZenflexIntoEntityUseCase = new TransformRawZenflexIntoEntityUseCase();
    return transformRawZenflexIntoEntityUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is returned and every annotation flag below is false, so nothing here
    // binds the mapper to a scope or keeps it as a shared single instance.
    return scope;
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
}
