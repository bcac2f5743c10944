/*
 * Creates a CheckCodeReturnByComposerDocumentRequestUseCase through its no-arg constructor, with
 * no fields injected. getTargetScope passes the caller's scope through, and every annotation flag
 * is false, so the instance is unscoped and not cached.
 */
package com.zalvonex.edfdata.repository.document.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckCodeReturnByComposerDocumentRequestUseCase__Factory implements Factory<CheckCodeReturnByComposerDocumentRequestUseCase> {
  @Override
  public CheckCodeReturnByComposerDocumentRequestUseCase createInstance(Scope scope) {
    // With no member injector, anything this use case needs must come from its constructor.
    CheckCodeReturnByComposerDocumentRequestUseCase target = new CheckCodeReturnByComposerDocumentRequestUseCase();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
