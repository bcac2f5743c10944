/*
 * Toothpick factory that creates a new GetProfileSimpleUseCase each time. It injects the use case
 * from the caller's own scope, and every annotation flag returns false, so Toothpick keeps no
 * instance between requests.
 */
package com.zalvonex.edfdata.repository.profile.local;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GetProfileSimpleUseCase__Factory implements Factory<GetProfileSimpleUseCase> {
  private MemberInjector<GetProfileSimpleUseCase> memberInjector = new GetProfileSimpleUseCase__MemberInjector();

  @Override public GetProfileSimpleUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so injection resolves from the requesting
    // scope, not the root.
    Scope targetScope = getTargetScope(scope);
    GetProfileSimpleUseCase getProfileSimpleUseCase = new GetProfileSimpleUseCase();
    memberInjector.inject(getProfileSimpleUseCase, targetScope);
    return getProfileSimpleUseCase;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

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
