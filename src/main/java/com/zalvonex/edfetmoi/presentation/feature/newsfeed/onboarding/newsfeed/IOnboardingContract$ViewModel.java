/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.newsfeed;

public interface IOnboardingContract$ViewModel {
}
