/*
 * Toothpick factory for GetNormalizeAddressViewStateUseCase. createInstance takes the caller's own
 * scope as its target, builds the use case, and has
 * GetNormalizeAddressViewStateUseCase__MemberInjector set the complement-field check from that
 * scope before handing the use case back.
 */
package com.zalvonex.edfetmoi.domain.usecase.address;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Builds GetNormalizeAddressViewStateUseCase and injects its members from the scope; every request gives a new instance.
 */
@SuppressWarnings("ALL")
public final class GetNormalizeAddressViewStateUseCase__Factory implements Factory<GetNormalizeAddressViewStateUseCase> {
  private MemberInjector<GetNormalizeAddressViewStateUseCase> memberInjector = new GetNormalizeAddressViewStateUseCase__MemberInjector();

  @Override public GetNormalizeAddressViewStateUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetNormalizeAddressViewStateUseCase instance = new GetNormalizeAddressViewStateUseCase();
    // Because injection happens before the return, nobody sees isComplementFieldValidUseCase
    // unset; reading that lateinit field earlier would throw.
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag reports false, so Toothpick keeps no instance between requests.
   */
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
