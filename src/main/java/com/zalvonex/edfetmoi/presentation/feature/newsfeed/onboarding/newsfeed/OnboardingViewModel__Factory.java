/*
 * A Toothpick factory for OnboardingViewModel. createInstance takes the Application from the
 * target scope, passes it to the constructor, then runs the member injector before returning. All
 * annotation flags are false, so the factory does not request caching or release handling.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.newsfeed;

import android.app.Application;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class OnboardingViewModel__Factory implements Factory<OnboardingViewModel> {
  private MemberInjector<OnboardingViewModel> memberInjector =
      new OnboardingViewModel__MemberInjector();

  @Override public OnboardingViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // An Application binding must be reachable from this scope; otherwise resolution fails before
    // the view model is constructed.
    Application application = targetScope.getInstance(Application.class);
    OnboardingViewModel onboardingViewModel = new OnboardingViewModel(application);
    // Field injection happens after the constructor, so the constructor can rely only on the
    // Application it receives.
    memberInjector.inject(onboardingViewModel, targetScope);
    return onboardingViewModel;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
