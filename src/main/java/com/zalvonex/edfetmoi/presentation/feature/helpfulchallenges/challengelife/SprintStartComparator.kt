/*
 * Orders challenges by their raw stored start date values through compareValues, where a null
 * start date or null challenge sorts before any non-null one.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.Challenge

internal class SprintStartComparator : Comparator<Challenge> {
    override fun compare(a: Challenge?, b: Challenge?): Int {
        val dateA = a?.timespan?.startDate
        val dateB = b?.timespan?.startDate
        return compareValues(dateA, dateB)
    }
}
