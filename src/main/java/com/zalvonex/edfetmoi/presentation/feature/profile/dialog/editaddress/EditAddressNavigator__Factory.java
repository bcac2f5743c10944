/*
 * Creates EditAddressNavigator instances for Toothpick by calling the no-argument constructor and
 * then letting the member injector set the activity field from the same scope. No singleton,
 * releasable or scope flag is set, so each request yields a new navigator.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.editaddress;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EditAddressNavigator__Factory implements Factory<EditAddressNavigator> {
  private MemberInjector<EditAddressNavigator> memberInjector = new EditAddressNavigator__MemberInjector();

  @Override public EditAddressNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EditAddressNavigator editAddressNavigator = new EditAddressNavigator();
    // Injection follows construction, so the activity field is null inside the constructor.
    memberInjector.inject(editAddressNavigator, targetScope);
    return editAddressNavigator;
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
