/*
 * Keeps the state of the challenge registration screen in two state flows: the checkbox and button
 * state, and the result of the engagement request. onCheckChanged goes through updateState, which
 * merges its non-null arguments into the current UI state and recomputes the accessibility label.
 * launchChallengeInscriptionWS reads the follow-up for the session's default trade agreement and
 * chains LaunchChallengeInscriptionWsLambda on the io scheduler. That lambda writes its progress
 * back through updateState and engagementResultFlow.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.registration

import com.zalvonex.edfdata.repository.consent.usecase.UpdateConsentDataInCacheRxUseCase
import com.zalvonex.edfdata.repository.helpfulchallenges.PutEngagementUseCase
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model.PutEngagementRequestResult
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.GetChallengeSuiviUseCase
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class HelpfulChallengesRegistrationViewModel(
    internal val getChallengeSuiviUseCase: GetChallengeSuiviUseCase,
    internal val putEngagementUseCase: PutEngagementUseCase,
    internal val updateConsentDataInCacheUseCase: UpdateConsentDataInCacheRxUseCase,
    helpfulChallengesViewModelResources: Map<Int, String>
) : KoinBaseViewModel() {
    /**
     * This must stay above uiStateFlow, because the initial state calls getAccessibilityLabel and
     * property initializers run in declaration order.
     */
    private val accessibilityLabels = helpfulChallengesViewModelResources

    private val uiStateFlow =
        MutableStateFlow(
            HelpfulChallengesRegistrationUiState(
                checkboxStateAccessibilityDescription = getAccessibilityLabel(false),
                isEnabled = false,
                isLoading = false,
                isChecked = false
            )
        )

    val uiState: StateFlow<HelpfulChallengesRegistrationUiState> = uiStateFlow.asStateFlow()

    /**
     * The label is looked up by string resource id in the injected map, and a missing entry gives
     * an empty label; every caller here passes the checked flag.
     */
    private fun getAccessibilityLabel(isEnabled: Boolean): String =
        accessibilityLabels[if (isEnabled) R.string.check_box_enable_accessibility else R.string.check_box_disable_accessibility]
            ?: ""

    /**
     * A null argument keeps the current value, so from (enabled false, loading false, checked
     * false), updateState(true, null, true) gives enabled true, loading false, checked true, and
     * the label for a ticked box.
     */
    fun updateState(enabled: Boolean?, isLoading: Boolean?, isChecked: Boolean?) {
        uiStateFlow.update {
            it.copy(
                checkboxStateAccessibilityDescription = getAccessibilityLabel(isChecked ?: it.isChecked),
                isEnabled = enabled ?: it.isEnabled,
                isLoading = isLoading ?: it.isLoading,
                isChecked = isChecked ?: it.isChecked
            )
        }
    }

    /**
     * This is internal so that LaunchChallengeInscriptionWsLambda can publish to it, and it reads
     * Loading before any request has run.
     */
    internal val engagementResultFlow =
        MutableStateFlow<PutEngagementRequestResult>(PutEngagementRequestResult.PutEngagementLoading)
    val engagementResult: StateFlow<PutEngagementRequestResult> = engagementResultFlow.asStateFlow()

    /** The consents box is ticked or unticked: the register button follows it. */
    fun onCheckChanged(isChecked: Boolean) {
        // Passing null for isLoading leaves any request in progress still shown as loading.
        updateState(enabled = isChecked, isLoading = null, isChecked = isChecked)
    }

    /**
     * Registers the default agreement to the challenge: its follow-up is read, then the engagement
     * is sent (LaunchChallengeInscriptionWsLambda publishes the progress and the result).
     */
    fun launchChallengeInscriptionWS() {
        // With no default trade agreement, nothing is requested and neither flow changes.
        val tradeAgreement = Session.defaultTradeAgreement?.tradeAgreementEntity ?: return
        subscribeSingle(
            getChallengeSuiviUseCase.getChallengeSuivi(tradeAgreement, false)
                .flatMap(LaunchChallengeInscriptionWsLambda(this, tradeAgreement))
                .subscribeOn(Schedulers.io()),
            "LaunchChallengeInscriptionWS"
        )
    }
}
