/*
 * Creates IsProviderRegisteredUseCase, then has the member injector set its IoT repository from
 * the requesting scope before returning it.
 */
package com.zalvonex.edfetmoi.domain.usecase.profile.rework;

import com.zalvonex.edfdata.repository.iot.IotRepository;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Builds IsProviderRegisteredUseCase and injects its members from the scope; every request gives a new instance.
 */
@SuppressWarnings("ALL")
public final class IsProviderRegisteredUseCase__Factory implements Factory<IsProviderRegisteredUseCase> {
  private MemberInjector<IsProviderRegisteredUseCase> memberInjector = new IsProviderRegisteredUseCase__MemberInjector();

  @Override public IsProviderRegisteredUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    IsProviderRegisteredUseCase instance = new IsProviderRegisteredUseCase();
    // Without this step iotRepository stays unset, and the first execute call throws, because
    // execute reads the repository as it builds its Observable.
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every flag false the scope caches nothing, so each request repeats the repository lookup.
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
