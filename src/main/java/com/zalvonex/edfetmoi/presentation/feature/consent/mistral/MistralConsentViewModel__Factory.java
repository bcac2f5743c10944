/*
 * Builds a MistralConsentViewModel by taking the Application from the scope and passing it to the
 * constructor, then injects its remaining fields through the member injector. All lookups use the
 * given scope unchanged, and every annotation query returns false.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent.mistral;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class MistralConsentViewModel__Factory implements Factory<MistralConsentViewModel> {

  private MemberInjector<MistralConsentViewModel> memberInjector =
      new MistralConsentViewModel__MemberInjector();

  @Override public MistralConsentViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application is resolved before construction because the constructor takes it as its only
    // argument.
    Application application = targetScope.getInstance(Application.class);
    MistralConsentViewModel mistralConsentViewModel = new MistralConsentViewModel(application
        );
    // saveMistralConsentsUseCase stays null until this call.
    memberInjector.inject(mistralConsentViewModel, targetScope);
    return mistralConsentViewModel;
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
