/*
 * Lets Toothpick build GetCookiesConsentsConfigurationUseCase from its no-argument constructor, in
 * whatever scope asks for it. Every annotation flag is false, so the instance is neither kept as a
 * singleton nor tied to a scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.cmp;

import toothpick.Factory;
import toothpick.Scope;

//Code generate by Toothpick
//Do not modify!
@SuppressWarnings("rawtypes")
public final class GetCookiesConsentsConfigurationUseCase__Factory implements Factory<GetCookiesConsentsConfigurationUseCase> {

  @Override public GetCookiesConsentsConfigurationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Nothing is injected: the use case reads the privacy configuration itself on each execute.
    GetCookiesConsentsConfigurationUseCase getCookiesConsentsConfigurationUseCase = new GetCookiesConsentsConfigurationUseCase();
    return getCookiesConsentsConfigurationUseCase;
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
