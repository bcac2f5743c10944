/*
 * Builds a TabletMenu the same way. The no-argument constructor runs, then
 * TabletMenu__MemberInjector fills the activity and view model from the requesting scope. Every
 * flag is false, so each call produces a separate menu.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation.menu;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TabletMenu__Factory implements Factory<TabletMenu> {
  private MemberInjector<TabletMenu> memberInjector = new TabletMenu__MemberInjector();

  @Override public TabletMenu createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TabletMenu tabletMenu = new TabletMenu();
    memberInjector.inject(tabletMenu, targetScope);
    return tabletMenu;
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
