/*
 * Each RequestSouscrireResilierFeUseCase built here forwards to requestSouscrireResilierFe on the
 * ServiceRepository fetched from the root scope when execute runs, so the scope passed to
 * createInstance plays no part in the request. The five false flags keep Toothpick from caching or
 * binding the instance.
 */
package com.zalvonex.edfetmoi.domain.usecase.service;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds RequestSouscrireResilierFeUseCase, which has nothing to inject; every request gives a new instance.
 */
@SuppressWarnings("ALL")
public final class RequestSouscrireResilierFeUseCase__Factory implements Factory<RequestSouscrireResilierFeUseCase> {
  @Override public RequestSouscrireResilierFeUseCase createInstance(Scope scope) {
    return new RequestSouscrireResilierFeUseCase();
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
