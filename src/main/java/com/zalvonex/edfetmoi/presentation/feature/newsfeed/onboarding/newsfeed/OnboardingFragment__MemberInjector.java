/*
 * Sets OnboardingFragment's viewModel field from the given scope; the fragment factory calls this
 * right after construction.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.newsfeed;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class OnboardingFragment__MemberInjector implements MemberInjector<OnboardingFragment> {

	@Override
	public void inject(OnboardingFragment target, Scope scope) {
		target.viewModel = scope.getInstance(IOnboardingContract.ViewModel.class);
	}
}
