/*
 * Builds an EditCookiesConsentViewModel in two steps. First it takes the Application from the
 * target scope and passes it to the constructor. Then it lets the member injector fill the
 * remaining fields from the same scope. The target scope is the scope passed in, and all
 * annotation flags are false, so each call yields a new view model.
 */
package com.zalvonex.edfetmoi.presentation.feature.cookies;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class EditCookiesConsentViewModel__Factory implements Factory<EditCookiesConsentViewModel> {
  private MemberInjector<EditCookiesConsentViewModel> memberInjector = new EditCookiesConsentViewModel__MemberInjector();

  @Override public EditCookiesConsentViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application must be resolved before construction because the constructor takes it as an
    // argument. If the scope cannot supply one, the view model is never built.
    Application application = targetScope.getInstance(Application.class);
    EditCookiesConsentViewModel editCookiesConsentViewModel = new EditCookiesConsentViewModel(application);
    // This runs only after the constructor returns, so injected fields are not yet set while the
    // constructor executes.
    memberInjector.inject(editCookiesConsentViewModel, targetScope);
    return editCookiesConsentViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
