/*
 * Builds an EditConsentViewModel by reading the Application from the scope, passing it to the
 * constructor and then running the member injector on the result. All annotation queries return
 * false and the target scope is the caller's, so the instance carries no declared scope.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class EditConsentViewModel__Factory implements Factory<EditConsentViewModel> {
  private MemberInjector<EditConsentViewModel> memberInjector = new com.zalvonex.edfetmoi.presentation.feature.consent.EditConsentViewModel__MemberInjector();

  @Override public EditConsentViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    EditConsentViewModel editConsentViewModel = new EditConsentViewModel(application);
    // This runs after construction, so anything the member injector sets is unavailable inside the
    // constructor.
    memberInjector.inject(editConsentViewModel, targetScope);
    return editConsentViewModel;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
