/*
 * Injects nothing into the onboarding view model, so inject leaves both the target and the scope
 * untouched.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.newsfeed;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class OnboardingViewModel__MemberInjector implements MemberInjector<OnboardingViewModel> {
  @Override
  public void inject(OnboardingViewModel target, Scope scope) {

  }
}
