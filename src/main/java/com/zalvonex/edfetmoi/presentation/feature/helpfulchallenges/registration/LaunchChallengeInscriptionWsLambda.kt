/*
 * Works out which consents to send for a challenge follow-up: CHALLENGE_CONSO always, plus
 * LINKY_QUOTIDIEN unless the follow-up already holds it at "OUI". It then sends the engagement,
 * treats any reported error as a failure, writes the matching consent map to the cache, and
 * re-fetches the follow-up with refresh. The subscribe, error and success hooks write into the
 * view model's UI state and engagementResultFlow, so both flows follow each stage of the chain.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.registration

import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model.ConsentItemBody
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model.PutEngagementRequestResult
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.remote.HelpfulChallengesSubscriptionException
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.SqliteChallengeSuivi

import io.reactivex.Single

import kotlinx.coroutines.flow.update

// Subscribes to the challenge, updates the cached consents and reloads the challenge follow-up,
// publishing the progress to the view model.
internal class LaunchChallengeInscriptionWsLambda(
    private val viewModel: HelpfulChallengesRegistrationViewModel,
    private val tradeAgreement: TradeAgreementEntity
) : (SqliteChallengeSuivi) -> Single<SqliteChallengeSuivi> {

    override fun invoke(challengeSuiviRO: SqliteChallengeSuivi): Single<SqliteChallengeSuivi> {
        // A null content or consents list gives a null consent here.
        val consent = challengeSuiviRO.content?.consents?.firstOrNull {
            it.identifier == "LINKY_QUOTIDIEN"
        }

        // A missing consent counts as not "OUI", so it leads to the two-item list.
        val newConsentsValues = if(consent?.value != "OUI") {
            listOf(
                ConsentItemBody(
                    idConsent = "LINKY_QUOTIDIEN",
                    consentValue = "OUI"
                ),
                ConsentItemBody(
                    idConsent = "CHALLENGE_CONSO",
                    consentValue = "OUI"
                )
            )
        } else {
            listOf(
                ConsentItemBody(
                    idConsent = "CHALLENGE_CONSO",
                    consentValue = "OUI"
                )
            )
        }

        // The cache map mirrors the list sent, because the size is 2 only in the first branch,
        // where LINKY_QUOTIDIEN corresponds to LINKY_DAILY.
        val newValue = if(newConsentsValues.size >= 2) {
            mapOf(
                ConsentType.CHALLENGE_CONSO to ConsentValue.YES,
                ConsentType.LINKY_DAILY to ConsentValue.YES
            )
        } else {
            mapOf(
                ConsentType.CHALLENGE_CONSO to ConsentValue.YES
            )
        }

        // This may be null, and it is passed on unchanged.
        val challengeMonitoringId = challengeSuiviRO.content?.stateMonitoring?.challengeIdentifier

        return viewModel.putEngagementUseCase.execute(tradeAgreement, challengeMonitoringId, newConsentsValues)
            .map {
                // Throwing inside map becomes an onError, so the cache update and the reload are
                // skipped and doOnError runs.
                if(it.errors.isNotEmpty()){
                    throw HelpfulChallengesSubscriptionException.Error()
                } else {
                    it
                }
            }
            .flatMap {
                // The Completable is turned into a Single of true so the chain can go on, and that
                // value is not used.
                viewModel.updateConsentDataInCacheUseCase
                    .execute(
                        tradeAgreement.id,
                        newValue
                    )
                    .toSingleDefault(true)
            }
            .flatMap {
                // The refreshed follow-up is the value this Single finally emits.
                viewModel.getChallengeSuiviUseCase.getChallengeSuivi(tradeAgreement, refresh = true)
            }
            .doOnSubscribe {
                // Runs on subscription, before the request is sent, and turns the button off while
                // it shows loading.
                viewModel.updateState(enabled = false, isLoading = true, isChecked = true)
                viewModel.engagementResultFlow.update {
                    PutEngagementRequestResult.PutEngagementLoading
                }
            }
            .doOnError {
                // Turns the button back on so the user can try again, and the box stays ticked.
                viewModel.updateState(enabled = true, isLoading = false, isChecked = true)
                viewModel.engagementResultFlow.update {
                    PutEngagementRequestResult.PutEngagementFailed
                }
            }
            .doOnSuccess {
                // Leaves the same UI state as on error, so only the published result tells the two
                // outcomes apart.
                viewModel.updateState(enabled = true, isLoading = false, isChecked = true)
                viewModel.engagementResultFlow.update {
                    PutEngagementRequestResult.PutEngagementSuccess
                }
            }
    }

}
