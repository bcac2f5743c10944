package com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges

import com.zalvonex.edfdata.database.AromErrorCode
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.SqliteChallengeSuivi
import java.util.EnumSet

/**
 * The subscription states of a stored challenge follow-up: subscribed or not and inscribable from
 * its state monitoring, eligible when it has content and no "not eligible" error, and one state
 * per known error code ([AromErrorCode]). No follow-up at all gives INELIGIBLE and NOT_SUBSCRIBED.
 */
class TransformRawObjectIntoHelpfulChallengesSubscriptionStatesUseCase {

    fun transform(challengeSuivi: SqliteChallengeSuivi?): EnumSet<HelpfulChallengesSubscriptionState> =
        Companion.transform(challengeSuivi)

    companion object {

        operator fun invoke(challengeSuivi: SqliteChallengeSuivi?): EnumSet<HelpfulChallengesSubscriptionState> =
            transform(challengeSuivi)

        fun transform(challengeSuivi: SqliteChallengeSuivi?): EnumSet<HelpfulChallengesSubscriptionState> {
            val states = EnumSet.noneOf(HelpfulChallengesSubscriptionState::class.java)
            val errorCodes = challengeSuivi?.errors?.errors.orEmpty().map { it.code ?: it.identifier }
            val stateMonitoring = challengeSuivi?.content?.stateMonitoring

            states.add(
                if (stateMonitoring?.isSubcribed == true) HelpfulChallengesSubscriptionState.SUBSCRIBED
                else HelpfulChallengesSubscriptionState.NOT_SUBSCRIBED
            )
            if (stateMonitoring?.isInscribable == true) states.add(HelpfulChallengesSubscriptionState.INSCRIBABLE)
            states.add(
                if (challengeSuivi?.content != null && AromErrorCode.NOT_ELLIGIBLE.rawCode !in errorCodes) {
                    HelpfulChallengesSubscriptionState.ELIGIBLE
                } else {
                    HelpfulChallengesSubscriptionState.INELIGIBLE
                }
            )
            if (AromErrorCode.OUT_OF_PLACE.rawCode in errorCodes) states.add(HelpfulChallengesSubscriptionState.ERROR_OUT_OF_PLACE)
            if (AromErrorCode.OUT_OF_DATE.rawCode in errorCodes) states.add(HelpfulChallengesSubscriptionState.ERROR_OUT_OF_DATE)
            return states
        }
    }
}
