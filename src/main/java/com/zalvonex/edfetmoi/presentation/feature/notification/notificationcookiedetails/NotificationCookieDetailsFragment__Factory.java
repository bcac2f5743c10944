/*
 * Builds a NotificationCookieDetailsFragment for Toothpick. createInstance calls the no-argument
 * constructor, then has the paired member injector fill the fragment's fields from the scope it
 * resolves. Every annotation flag returns false, so the fragment is neither a singleton nor tied
 * to a scope, and each call yields a new instance.
 */
package com.zalvonex.edfetmoi.presentation.feature.notification.notificationcookiedetails;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NotificationCookieDetailsFragment__Factory implements Factory<NotificationCookieDetailsFragment> {
  private MemberInjector<NotificationCookieDetailsFragment> memberInjector = new NotificationCookieDetailsFragment__MemberInjector();

  @Override public NotificationCookieDetailsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NotificationCookieDetailsFragment notificationCookieDetailsFragment = new NotificationCookieDetailsFragment();
    // Fields are filled only after construction, so the fragment's constructor cannot rely on
    // them.
    memberInjector.inject(notificationCookieDetailsFragment, targetScope);
    return notificationCookieDetailsFragment;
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
