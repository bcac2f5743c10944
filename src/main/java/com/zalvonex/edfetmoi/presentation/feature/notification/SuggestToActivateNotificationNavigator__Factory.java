/*
 * Toothpick factory that returns a new SuggestToActivateNotificationNavigator on each call. Unlike
 * the other factories it runs no member injector, so the navigator receives nothing from the
 * scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.notification;

import toothpick.Factory;
import toothpick.Scope;

public final class SuggestToActivateNotificationNavigator__Factory implements Factory<SuggestToActivateNotificationNavigator> {

  /**
   * The scope parameter is ignored here; only getTargetScope passes it back.
   */
  @Override public SuggestToActivateNotificationNavigator createInstance(Scope scope) {
    return new SuggestToActivateNotificationNavigator();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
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
}
