/*
 * Creates GetPaymentWithoutSurpriseItemUseCase objects for Toothpick. It constructs each one with
 * no arguments, then lets the member injector set the fields that read and transform the payment
 * data, using the same scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetPaymentWithoutSurpriseItemUseCase__Factory implements Factory<GetPaymentWithoutSurpriseItemUseCase> {
  private MemberInjector<GetPaymentWithoutSurpriseItemUseCase> memberInjector = new GetPaymentWithoutSurpriseItemUseCase__MemberInjector();

  @Override public GetPaymentWithoutSurpriseItemUseCase createInstance(Scope scope) {
    // Resolution uses the scope from getTargetScope, which here is the caller's own scope, so
    // dependencies come from the scope where the request was made.
    Scope targetScope = getTargetScope(scope);
    GetPaymentWithoutSurpriseItemUseCase gpwsiuc = new GetPaymentWithoutSurpriseItemUseCase();
    memberInjector.inject(gpwsiuc, targetScope);
    return gpwsiuc;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false: no scope, singleton or releasable annotation applies, so each request
   * yields a new instance.
   */
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
