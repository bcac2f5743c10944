/*
 * A Toothpick factory that builds a new AreNotificationsEnabledUseCase on each request, with
 * nothing resolved from the scope. Every annotation query below answers false, so Toothpick
 * neither keeps a singleton nor binds the instance to a particular scope.
 */
package com.zalvonex.edfetmoi.domain.usecase.notification;


import toothpick.Factory;
import toothpick.Scope;

/**
 * Unscoped factory for the use case (it reads the application context itself).
 */
public final class AreNotificationsEnabledUseCase__Factory implements Factory<AreNotificationsEnabledUseCase> {
  @Override public AreNotificationsEnabledUseCase createInstance(Scope scope) {
    // The target scope is simply the scope passed in, since getTargetScope returns its argument
    // unchanged.
    Scope targetScope = getTargetScope(scope);
    return new AreNotificationsEnabledUseCase();
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
