/*
 * A Toothpick factory for GetNotificationsStatusTagUseCase that uses its no-argument constructor.
 * Each instance therefore builds its own default AreNotificationsEnabledUseCase rather than
 * receiving one from the scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.profile;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds GetNotificationsStatusTagUseCase, which has nothing to inject; every request gives a new instance.
 */
@SuppressWarnings("ALL")
public final class GetNotificationsStatusTagUseCase__Factory implements Factory<GetNotificationsStatusTagUseCase> {
  @Override public GetNotificationsStatusTagUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All scope and singleton flags are false, so each request yields a separate instance. The tag
    // is read from the system on every execute call, not when the instance is created.
    GetNotificationsStatusTagUseCase instance = new GetNotificationsStatusTagUseCase();
    return instance;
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
