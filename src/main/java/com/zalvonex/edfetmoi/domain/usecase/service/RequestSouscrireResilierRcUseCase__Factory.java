/*
 * Each RequestSouscrireResilierRcUseCase built here calls requestSouscrireResilerRc on the
 * ServiceRepository read from the root scope when execute runs. The scope given to createInstance
 * does not change that, and as all flags are false no instance is cached or bound.
 */
package com.zalvonex.edfetmoi.domain.usecase.service;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds RequestSouscrireResilierRcUseCase, which has nothing to inject; every request gives a new instance.
 */
@SuppressWarnings("ALL")
public final class RequestSouscrireResilierRcUseCase__Factory implements Factory<RequestSouscrireResilierRcUseCase> {
  @Override public RequestSouscrireResilierRcUseCase createInstance(Scope scope) {
    return new RequestSouscrireResilierRcUseCase();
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
