/*
 * Creates ProfileAccessDataViewModel instances for Toothpick by constructor injection. It looks up
 * the Application in the target scope, passes it to the constructor, then runs the member injector
 * on the result. All annotation flags are false, so each call builds a new view model.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.accessdata;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ProfileAccessDataViewModel__Factory implements Factory<ProfileAccessDataViewModel> {
  private MemberInjector<ProfileAccessDataViewModel> memberInjector = new ProfileAccessDataViewModel__MemberInjector();

  @Override public ProfileAccessDataViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application must be resolvable from the scope before construction, because the
    // constructor needs it.
    Application application = (Application) targetScope.getInstance(Application.class);
    ProfileAccessDataViewModel profileAccessDataViewModel = new ProfileAccessDataViewModel(application);
    memberInjector.inject(profileAccessDataViewModel, targetScope);
    return profileAccessDataViewModel;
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
