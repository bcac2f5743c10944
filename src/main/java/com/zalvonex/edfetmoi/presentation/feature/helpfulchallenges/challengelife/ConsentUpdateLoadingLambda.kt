/*
 * Subscription callback for the consent revocation: as soon as the request is subscribed, the
 * consent update state switches to ConsentUpdateLoading, before any result arrives.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import io.reactivex.disposables.Disposable

internal class ConsentUpdateLoadingLambda(
    private val viewModel: HelpfulChallengesLifeViewModel,
) : (Disposable) -> Unit {
    override fun invoke(
        disposable: Disposable,
    ) {
        viewModel.mutableConsentUpdateState.value = HelpfulChallengesLifeViewState.ConsentUpdateLoading.INSTANCE
    }
}
