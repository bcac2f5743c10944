/*
 * Sets the shared BooleanRef to whether the first MARATHON challenge's end date has been reached,
 * decoding that date with the view model's dateAdapter. It pairs with
 * IsChallengeFinishedErrorLambda, which writes false on failure. isDateInPast is a companion
 * extension, hence the with block.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.SqliteChallengeSuivi
import kotlin.jvm.internal.Ref

internal class IsChallengeFinishedLambda(
    private val isChallengeFinished: Ref.BooleanRef,
    private val viewModel: HelpfulChallengesLifeViewModel,
) : (SqliteChallengeSuivi) -> Unit {
    override fun invoke(
        challengeSuivi: SqliteChallengeSuivi,
    ) {
        val marathon = challengeSuivi.content?.challengeLife?.challenges?.find {
            it.type == "MARATHON"
        }

        val endComparison = marathon?.timespan?.endDate?.let {
            viewModel.dateAdapter.decode(it)
        }

        isChallengeFinished.element = with(HelpfulChallengesLifeViewModel) { endComparison.isDateInPast() }
    }
}
