/*
 * Lets a Toothpick scope build GetConsentUseCase. Each request makes a new instance with nothing
 * injected, because every annotation check answers false.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class GetConsentUseCase__Factory implements Factory<GetConsentUseCase> {

  @Override public GetConsentUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The use case takes no constructor arguments, so nothing is read from the scope.
    GetConsentUseCase getConsentUseCase = new GetConsentUseCase();
    return getConsentUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * False means the scope caches no instance, so a new one is made on each request.
   */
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
