/*
 * Toothpick factory for the use case that stores a refused analytics consent. The object has no
 * fields, so createInstance only calls the no-argument constructor. Every flag answers false: the
 * class is bound to no scope, is no singleton and cannot be released, so each lookup builds a
 * fresh one.
 */
package com.zalvonex.edfetmoi.domain.usecase.contentsquare;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class DisableContentSquareUseCase__Factory implements Factory<DisableContentSquareUseCase> {

  @Override public DisableContentSquareUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DisableContentSquareUseCase disableContentSquareUseCase = new DisableContentSquareUseCase();
    return disableContentSquareUseCase;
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
