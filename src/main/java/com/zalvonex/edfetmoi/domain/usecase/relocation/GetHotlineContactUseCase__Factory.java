/*
 * createInstance goes through the no-argument constructor that @JvmOverloads adds, so each
 * instance builds its own GetContactsUseCase instead of receiving one from the scope. Every flag
 * is false, so the scope caches nothing and each lookup repeats that construction.
 */
package com.zalvonex.edfetmoi.domain.usecase.relocation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of GetHotlineContactUseCase: a new instance per lookup, nothing injected.
 */
public final class GetHotlineContactUseCase__Factory implements Factory<GetHotlineContactUseCase> {
  @Override public GetHotlineContactUseCase createInstance(Scope scope) {
    return new GetHotlineContactUseCase();
  }

  @Override public Scope getTargetScope(Scope scope) {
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
