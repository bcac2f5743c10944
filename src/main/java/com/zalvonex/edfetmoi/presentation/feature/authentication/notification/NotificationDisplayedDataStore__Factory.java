/*
 * Builds NotificationDisplayedDataStore instances for Toothpick, taking the Context they need from
 * the scope being resolved.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication.notification;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Unscoped factory for the notification display store: the Context comes from the scope (the root scope
 * binds the application).
 */
public final class NotificationDisplayedDataStore__Factory implements Factory<NotificationDisplayedDataStore> {
  @Override public NotificationDisplayedDataStore createInstance(Scope scope) {
    // getTargetScope returns the caller's scope unchanged, so the Context comes from wherever the
    // request was made.
    Scope targetScope = getTargetScope(scope);
    return new NotificationDisplayedDataStore(targetScope.getInstance(Context.class));
  }

  @Override public boolean hasScopeAnnotation() {
    // Every flag here is false, so the store is unscoped: each request builds a new store.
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
