/*
 * Follows the same steps for TabletHomeNavigator. It constructs the object with no arguments, then
 * injects its members through TabletHomeNavigator__MemberInjector using the caller's scope. All
 * flags are false and getTargetScope passes the scope through, so each request returns a new
 * navigator.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TabletHomeNavigator__Factory implements Factory<TabletHomeNavigator> {
  private MemberInjector<TabletHomeNavigator> memberInjector = new TabletHomeNavigator__MemberInjector();

  @Override public TabletHomeNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TabletHomeNavigator tabletHomeNavigator = new TabletHomeNavigator();
    memberInjector.inject(tabletHomeNavigator, targetScope);
    return tabletHomeNavigator;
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
