/*
 * Builds an EditAddressViewModel for Toothpick. It resolves the Application from the target scope,
 * which is the scope passed in, and constructs the view model with it. The member injector then
 * fills its use-case fields. Every annotation check returns false, so each request yields a fresh
 * instance.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.dialog.editaddress;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EditAddressViewModel__Factory implements Factory<EditAddressViewModel> {
  public MemberInjector<EditAddressViewModel> memberInjector = new EditAddressViewModel__MemberInjector();

  @Override public EditAddressViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    EditAddressViewModel editAddressViewModel = new EditAddressViewModel(application
        );
    // Injection runs after construction, so the use-case fields are still unset while the
    // constructor runs.
    memberInjector.inject(editAddressViewModel, targetScope);
    return editAddressViewModel;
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
