/*
 * Builds EditAddressViewModel instances for Toothpick. The Application is fetched from the target
 * scope and handed to the constructor, and the member injector then runs on the new view model.
 * With every annotation flag false, instances are neither scoped nor cached, so each request makes
 * a new one.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.editaddress;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class EditAddressViewModel__Factory implements Factory<EditAddressViewModel> {
  private MemberInjector<EditAddressViewModel> memberInjector = new EditAddressViewModel__MemberInjector();

  @Override public EditAddressViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This lookup happens before construction, so the scope must be able to supply an Application.
    Application application = (Application) targetScope.getInstance(Application.class);
    EditAddressViewModel editAddressViewModel = new EditAddressViewModel(application);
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
