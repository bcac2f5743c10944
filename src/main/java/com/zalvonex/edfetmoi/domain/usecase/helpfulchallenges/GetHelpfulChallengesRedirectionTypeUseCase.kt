/*
 * Turns the stored challenge follow-up of a contract into the screen the Helpful Challenges
 * feature should redirect to. A null token gives None at once. Otherwise the datastore's coroutine
 * flow is bridged to a Flowable, and an empty flow is replaced by a follow-up holding only the
 * token. The first record is then transformed into subscription states and mapped to a
 * redirection. Any error is mapped as if no follow-up existed, through transform(null), so the
 * Single does not fail on that path.
 */
package com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges

import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.ChallengeSuiviDatastore
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.SqliteChallengeSuivi
import com.zalvonex.edfetmoi.presentation.navigation.helpfulchallenges.HelpfulChallengesRedirectionType

import io.reactivex.Flowable
import io.reactivex.Single

import java.util.EnumSet

import javax.inject.Inject

import kotlinx.coroutines.rx2.asFlowable

class GetHelpfulChallengesRedirectionTypeUseCase @Inject constructor(
    private val challengeSuiviDatastore: ChallengeSuiviDatastore,
    private val transformer: TransformRawObjectIntoHelpfulChallengesSubscriptionStatesUseCase,
) {
    /**
     * Provides the redirection to apply for the Helpful Challenges feature of the given contract.
     *
     */
    fun execute(contractToken: String?): Single<HelpfulChallengesRedirectionType> =
        if (contractToken == null) Single.just(HelpfulChallengesRedirectionType.None.instance)
        else challengeSuiviDatastore.getChallengeSuivi(contractToken).asFlowable()
            .switchIfEmpty(Flowable.just(SqliteChallengeSuivi(contractToken, null, null)))
            .map { mapToRedirectionType(transformer.transform(it)) }
            .onErrorReturn { mapToRedirectionType(transformer.transform(null)) }
            .firstOrError()

    /**
     * Checks the states in priority order: out-of-place beats out-of-date, which beats subscribed,
     * then eligible. For example, a set with SUBSCRIBED and ELIGIBLE gives Home, and an empty set
     * gives None.
     */
    private fun mapToRedirectionType(states: EnumSet<HelpfulChallengesSubscriptionState>) =
        when {
            states.contains(HelpfulChallengesSubscriptionState.ERROR_OUT_OF_PLACE) -> HelpfulChallengesRedirectionType.Error.OutOfPlace.instance
            states.contains(HelpfulChallengesSubscriptionState.ERROR_OUT_OF_DATE) -> HelpfulChallengesRedirectionType.Error.OutOfDate.instance
            states.contains(HelpfulChallengesSubscriptionState.SUBSCRIBED) -> HelpfulChallengesRedirectionType.Home.instance
            states.contains(HelpfulChallengesSubscriptionState.ELIGIBLE) -> HelpfulChallengesRedirectionType.Subscription.instance
            else -> HelpfulChallengesRedirectionType.None.instance
        }
}
