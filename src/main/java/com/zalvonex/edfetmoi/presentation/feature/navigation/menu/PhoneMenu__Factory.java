/*
 * Builds a PhoneMenu with its no-argument constructor, then injects its activity and view model
 * through PhoneMenu__MemberInjector in the scope it was asked from. No flag is set, so each call
 * returns a new menu.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation.menu;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class PhoneMenu__Factory implements Factory<PhoneMenu> {
  private MemberInjector<PhoneMenu> memberInjector = new PhoneMenu__MemberInjector();

  @Override public PhoneMenu createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PhoneMenu phoneMenu = new PhoneMenu();
    memberInjector.inject(phoneMenu, targetScope);
    return phoneMenu;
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
