/*
 * Error callback for the sprint tile's stream: any failure, whatever the throwable, sets the view
 * model's sprint tile state to Error.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

internal class ChallengeSprintErrorLambda(
    private val viewModel: HelpfulChallengesLifeViewModel,
) : (Throwable) -> Unit {
    override fun invoke(
        throwable: Throwable,
    ) {
        viewModel.mutableSprintTileState.value = LifeSprintTileUiState.Error
    }
}
