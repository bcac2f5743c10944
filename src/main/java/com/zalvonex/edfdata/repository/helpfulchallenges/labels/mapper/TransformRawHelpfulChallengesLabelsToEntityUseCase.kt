/*
 * Reduces the parsed labels response to a wrapper holding one key/value entity for the
 * prize-draw-date label, taken from the last element of the contents list, or returns null when
 * that list is empty.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.labels.mapper

import com.zalvonex.edfdata.repository.helpfulchallenges.labels.local.HelpfulChallengesLabelsDataStore
import com.zalvonex.edfdata.repository.helpfulchallenges.labels.model.HelpfulChallengesLabelsEntities
import com.zalvonex.edfdata.repository.helpfulchallenges.labels.model.HelpfulChallengesLabelsEntity
import com.zalvonex.edfdata.repository.helpfulchallenges.labels.model.RawHelpfulChallengesLabelsContents
import com.zalvonex.edfdata.repository.helpfulchallenges.labels.model.RawHelpfulChallengesLabelsData

class TransformRawHelpfulChallengesLabelsToEntityUseCase
{
    fun execute(rawHelpfulChallengesLabelsContents: RawHelpfulChallengesLabelsContents) : HelpfulChallengesLabelsEntities?
    {
        var helpfulChallengesLabelsEntities: HelpfulChallengesLabelsEntities? = null

        // The content is the last in data list

        val data: RawHelpfulChallengesLabelsData?     = rawHelpfulChallengesLabelsContents.contents.asReversed().firstOrNull()

        if(data != null)
        {
            // The key is the data store's label constant, so the saved value can be read back with
            // that same key.
            helpfulChallengesLabelsEntities  = HelpfulChallengesLabelsEntities(
                    listOf(
                        HelpfulChallengesLabelsEntity(
                                key = HelpfulChallengesLabelsDataStore.eco_challenge_prize_draw_date,
                                value = data.dataHelpfulChallengeLabels.ecoChallengePrizeDate
                    )
                    )
            )
        }
        return helpfulChallengesLabelsEntities
    }
}
