/*
 * Wraps the list of key/value label entities produced by the mapper.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.labels.model

data class HelpfulChallengesLabelsEntities(
        val helpfulChallengesLabels:List<HelpfulChallengesLabelsEntity>
)
