/*
 * Creates GetWebComponentHeadersUseCase for Toothpick. It constructs the object with no arguments,
 * then the member injector sets getAndDecryptStringUseCase from the scope returned by
 * getTargetScope, which is the incoming scope. Each createInstance call makes a new object, and
 * all annotation flags are false.
 */
package com.zalvonex.edfetmoi.domain.usecase.iot;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetWebComponentHeadersUseCase__Factory implements Factory<GetWebComponentHeadersUseCase> {
  private MemberInjector<GetWebComponentHeadersUseCase> memberInjector = new GetWebComponentHeadersUseCase__MemberInjector();

  @Override public GetWebComponentHeadersUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetWebComponentHeadersUseCase getWebComponentHeadersUseCase = new GetWebComponentHeadersUseCase();
    // The object is returned only after injection, so callers never see it with the field still
    // null.
    memberInjector.inject(getWebComponentHeadersUseCase, targetScope);
    return getWebComponentHeadersUseCase;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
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
