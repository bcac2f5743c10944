/*
 * Creates a TransformRawToComposerDocumentEntityUseCase with its no-arg constructor and injects
 * nothing. Because all annotation flags are false, Toothpick makes a new mapper each time one is
 * requested.
 */
package com.zalvonex.edfdata.repository.document.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class TransformRawToComposerDocumentEntityUseCase__Factory implements Factory<TransformRawToComposerDocumentEntityUseCase> {
  @Override
  public TransformRawToComposerDocumentEntityUseCase createInstance(Scope scope) {
    TransformRawToComposerDocumentEntityUseCase target = new TransformRawToComposerDocumentEntityUseCase();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is kept as is; no dependencies are read from it here.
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
