/*
 * Toothpick factory that creates an EditConsentBiEnergyNavigator with its no-argument constructor
 * and returns it with no member injection step. The given scope is returned unchanged as the
 * target, and every annotation query answers false.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent.bienergy;

import toothpick.Factory;
import toothpick.Scope;

public final class EditConsentBiEnergyNavigator__Factory implements Factory<EditConsentBiEnergyNavigator> {

  @Override public EditConsentBiEnergyNavigator createInstance(Scope scope) {
    EditConsentBiEnergyNavigator editConsentBiEnergyNavigator = new EditConsentBiEnergyNavigator();
    return editConsentBiEnergyNavigator;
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
