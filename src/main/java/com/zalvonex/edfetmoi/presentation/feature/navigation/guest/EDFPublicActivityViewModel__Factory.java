/*
 * Makes an EDFPublicActivityViewModel from the Application found in the scope. There is no member
 * injector, so the constructor argument is the only dependency supplied. All flags are false and
 * the scope is used as given, so every call creates a new view model.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation.guest;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class EDFPublicActivityViewModel__Factory implements Factory<EDFPublicActivityViewModel> {
  @Override public EDFPublicActivityViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    return new EDFPublicActivityViewModel(application);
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
