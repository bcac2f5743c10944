/*
 * Toothpick factory for SuggestToActivateNotificationFragment. createInstance builds the fragment
 * with its no-argument constructor, then has SuggestToActivateNotificationFragment__MemberInjector
 * set its navigator, view model and tracking fields from the scope. Since every flag returns
 * false, each request yields a new fragment rather than a shared one.
 */
package com.zalvonex.edfetmoi.presentation.feature.notification;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SuggestToActivateNotificationFragment__Factory implements Factory<SuggestToActivateNotificationFragment> {

  private MemberInjector<SuggestToActivateNotificationFragment> memberInjector =
      new SuggestToActivateNotificationFragment__MemberInjector();

  @Override public SuggestToActivateNotificationFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Fields are not injected until the next line, so the constructor sees them unset.
    SuggestToActivateNotificationFragment suggestToActivateNotificationFragment = new SuggestToActivateNotificationFragment();
    memberInjector.inject(suggestToActivateNotificationFragment, targetScope);
    return suggestToActivateNotificationFragment;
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
