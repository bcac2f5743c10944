/*
 * Tells Toothpick how to build an EditAddressNavigator: each call creates a new instance with the
 * no-argument constructor, in the scope passed in. Every annotation check returns false, so no
 * singleton or releasable caching is requested.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.dialog.editaddress;

import toothpick.Factory;
import toothpick.Scope;

public final class EditAddressNavigator__Factory implements Factory<EditAddressNavigator> {
  @Override public EditAddressNavigator createInstance(Scope scope) {
    EditAddressNavigator editAddressNavigator = new EditAddressNavigator();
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
