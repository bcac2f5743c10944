/*
 * Decides whether the Helpful Challenges feature should be shown, either for a trade agreement or
 * for a set of states already known. It returns false when the remote switch is off. Otherwise it
 * uses the given states, or it reads the follow-up from the datastore by agreement id and
 * transforms it into states. Both paths go through the same visibility rule, which can be narrowed
 * further by required states.
 */
package com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.ChallengeSuiviDatastore
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.SqliteChallengeSuivi

import io.reactivex.Flowable
import io.reactivex.Single

import java.util.EnumSet

import javax.inject.Inject

import kotlinx.coroutines.rx2.asFlowable

class IsHelpfulChallengesFeatureVisibleUseCase @Inject constructor(
    private val challengeSuiviDatastore: ChallengeSuiviDatastore,
    private val transformer: TransformRawObjectIntoHelpfulChallengesSubscriptionStatesUseCase,
    private val isSubscribedUseCase: IsSubscribedToHelpfulChallengesUseCase,
    private val isEligibleUseCase: IsEligibleToHelpfulChallengesUseCase,
    private val isInscribableUseCase: IsInscribableToHelpfulChallengesUseCase,

    private val enablerConfigurationRepository: EnablerConfigurationRepository
) {
    /**
     * Provides a single telling if the Helpful Challenges feature is visible and meets
     * the desired requirements.
     *
     */
    fun execute(
        tradeAgreement: TradeAgreementEntity? = null,
        state: EnumSet<HelpfulChallengesSubscriptionState>? = null,
        requirements: EnumSet<HelpfulChallengesSubscriptionState>? = null
    ): Single<Boolean> {

        val contractToken = tradeAgreement?.id

        val enabler = enablerConfigurationRepository.getRemoteEnabler(EnablerQuery.IsDefisUtilesActive())
        return if (!enabler.isEnable) Single.just(false)
        else {
            // Given states take precedence over the agreement, and with neither the result is
            // false. On the datastore path, an empty flow becomes a follow-up holding only the
            // token, and errors give false. Only the first element is used, with false as the
            // default.
            if (state != null) Single.just(state.matchesRequirements(requirements))
            else if (contractToken != null) challengeSuiviDatastore.getChallengeSuivi(contractToken).asFlowable()
                .switchIfEmpty(Flowable.just(SqliteChallengeSuivi(contractToken, null, null)))
                .map { transformer.transform(it).matchesRequirements(requirements) }
                .onErrorReturn { false }
                .elementAt(0, false)
            else Single.just(false) }
    }

    /**
     * Visibility needs SUBSCRIBED, or both ELIGIBLE and INSCRIBABLE, since && binds tighter than
     * ||. For example, {ELIGIBLE} fails. {ELIGIBLE, INSCRIBABLE} passes with null requirements but
     * fails with the requirements {SUBSCRIBED}.
     */
    private fun EnumSet<HelpfulChallengesSubscriptionState>.matchesRequirements(
        requirements: EnumSet<HelpfulChallengesSubscriptionState>?
    ): Boolean =
        if (!(contains(HelpfulChallengesSubscriptionState.SUBSCRIBED)
                    || contains(HelpfulChallengesSubscriptionState.ELIGIBLE) && contains(HelpfulChallengesSubscriptionState.INSCRIBABLE))) false
        else requirements == null || containsAll(requirements)
}
