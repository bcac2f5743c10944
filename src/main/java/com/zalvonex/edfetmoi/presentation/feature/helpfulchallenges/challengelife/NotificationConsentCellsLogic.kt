/*
 * Appends the NOTIFICATION tile to the list that dataSource is building, when the consent state is
 * REFUSED_NOTIFICATION_SYSTEM or REFUSED_CMP; any other state adds nothing. It changes the passed
 * list in place, so the tile's position depends on when dataSource calls it.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import com.zalvonex.edfetmoi.domain.data.profile.NotificationState

internal class NotificationConsentCellsLogic(
    private val viewModel: HelpfulChallengesLifeViewModel,
    private val result: MutableList<HelpfulChallengesHomeCellType>,
) : () -> Unit {
    override fun invoke() {
        val useCase = viewModel.getNotificationConsentCellUseCase()
        val state = useCase.cell.consentState

        if ((state == NotificationState.REFUSED_NOTIFICATION_SYSTEM) || (state == NotificationState.REFUSED_CMP)) {
            result.add(HelpfulChallengesHomeCellType.NOTIFICATION)
        }
    }
}
