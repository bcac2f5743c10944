/*
 * A Toothpick factory that builds OnboardingFragment instances. createInstance resolves the target
 * scope, calls the no-argument constructor, then runs the member injector so that the fragment's
 * injected fields are filled from that scope before it is returned. Every annotation flag returns
 * false, so the factory does not ask Toothpick to scope, cache or release the fragments it
 * creates.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.newsfeed;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class OnboardingFragment__Factory implements Factory<com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.newsfeed.OnboardingFragment> {
  /**
   * One injector instance is shared by every fragment this factory builds.
   */
  private MemberInjector<com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.newsfeed.OnboardingFragment> memberInjector =
      new com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.newsfeed.OnboardingFragment__MemberInjector();

  @Override public com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.newsfeed.OnboardingFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.newsfeed.OnboardingFragment onboardingFragment = new com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.newsfeed.OnboardingFragment();
    // Injection runs before the return, so the caller receives a fragment whose viewModel field is
    // already set from targetScope.
    memberInjector.inject(onboardingFragment, targetScope);
    return onboardingFragment;
  }

  /**
   * Returns the requesting scope unchanged, so dependencies are looked up wherever the fragment
   * was requested.
   */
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
