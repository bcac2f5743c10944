/*
 * Builds GetBusinessOperationsUseCase with its no-argument constructor, then has the member
 * injector fill its repository field from the scope the request resolves to.
 */
package com.zalvonex.edfetmoi.domain.usecase.interstitial;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Toothpick factory of GetBusinessOperationsUseCase: unscoped, each request builds a new instance.
 */
public final class GetBusinessOperationsUseCase__Factory implements Factory<GetBusinessOperationsUseCase> {

  private final MemberInjector<GetBusinessOperationsUseCase> memberInjector = new GetBusinessOperationsUseCase__MemberInjector();

  @Override
  public GetBusinessOperationsUseCase createInstance(Scope scope) {
    GetBusinessOperationsUseCase useCase = new GetBusinessOperationsUseCase();
    // Without this step interstitialRepository stays unset, and execute() throws on first use
    // because the field is lateinit.
    memberInjector.inject(useCase, getTargetScope(scope));
    return useCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The target scope is the caller's own, so the repository comes from whatever scope asked for
    // the use case.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
