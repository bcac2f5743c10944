/*
 * Gives Toothpick the creator of the date use case. The target scope is the scope that asks for
 * it, and every annotation flag answers false, so no instance is kept or released by the scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.edelia;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of GetFormattedDateForEdeliaWSUseCase: a new instance per lookup, nothing injected.
 */
public final class GetFormattedDateForEdeliaWSUseCase__Factory implements Factory<GetFormattedDateForEdeliaWSUseCase> {
  @Override public GetFormattedDateForEdeliaWSUseCase createInstance(Scope scope) {
    return new GetFormattedDateForEdeliaWSUseCase();
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Returning the given scope binds the creation to whichever scope performed the lookup.
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
