/*
 * Failure callback for the consent revocation in unsubscribeClient: any error sets the consent
 * update state to ConsentUpdateFailed.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

internal class ConsentUpdateFailedLambda(
    private val viewModel: HelpfulChallengesLifeViewModel,
) : (Throwable) -> Unit {
    override fun invoke(
        throwable: Throwable,
    ) {
        viewModel.mutableConsentUpdateState.value = HelpfulChallengesLifeViewState.ConsentUpdateFailed.INSTANCE
    }
}
