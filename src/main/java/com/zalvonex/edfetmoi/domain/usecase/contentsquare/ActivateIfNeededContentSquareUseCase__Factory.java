/*
 * Toothpick factory for the use case that switches session analytics by consent, built with its
 * no-argument constructor. The use case creates its consent check and its enable or disable use
 * case itself on each call, so nothing is injected here. Every flag answers false, which leaves
 * the instance unscoped and rebuilt on each lookup.
 */
package com.zalvonex.edfetmoi.domain.usecase.contentsquare;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class ActivateIfNeededContentSquareUseCase__Factory implements Factory<ActivateIfNeededContentSquareUseCase> {

  @Override public ActivateIfNeededContentSquareUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ActivateIfNeededContentSquareUseCase activateIfNeededContentSquareUseCase = new ActivateIfNeededContentSquareUseCase();
    return activateIfNeededContentSquareUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
