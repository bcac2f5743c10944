/*
 * Runs after the Defis Utiles tile update. The Boolean is ignored, onSuccess is always called
 * first, and onDefisUtiles follows only when the stored deeplink equals the Defis Utiles
 * redirection URL.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard

import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl

internal class HelpfulChallengesRedirectHandler(
    private val onSuccess: () -> Unit,
    private val viewModel: DashboardViewModel,
    private val onDefisUtiles: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        onSuccess()

        val deeplink = viewModel.deeplinkUseCaseLazy.value.deeplinkRepository.getDeeplink()
        if (deeplink == EDFRedirectionUrl.DEFIS_UTILES) {
            onDefisUtiles()
        }
    }
}
