/*
 * Toothpick factory that builds an EditConsentBiEnergyFragment with its no-argument constructor,
 * then fills its injected fields through EditConsentBiEnergyFragment__MemberInjector, resolving
 * them from the scope it was given. The target scope is that same scope, unchanged. Every
 * annotation query answers false, so the factory reports no scope, singleton or releasable
 * binding.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent.bienergy;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EditConsentBiEnergyFragment__Factory implements Factory<EditConsentBiEnergyFragment> {

  private MemberInjector<EditConsentBiEnergyFragment> memberInjector =
      new EditConsentBiEnergyFragment__MemberInjector();

  @Override public EditConsentBiEnergyFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EditConsentBiEnergyFragment editConsentBiEnergyFragment = new EditConsentBiEnergyFragment();
    // Injection runs after construction, so the fragment's navigator field is unset until this
    // call returns.
    memberInjector.inject(editConsentBiEnergyFragment, targetScope);
    return editConsentBiEnergyFragment;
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
