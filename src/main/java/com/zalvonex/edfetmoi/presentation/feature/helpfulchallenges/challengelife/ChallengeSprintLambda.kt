/*
 * Turns the stored challenge follow-up into the sprint tile state. It picks the first SPRINT
 * challenge whose period contains today, then fills the InProgress tile using the view model's
 * formatting helpers: month, period, day count and threshold. Today counts from the start day on,
 * and the end date is exclusive, so a sprint from 1 to 8 March is ongoing from 1 to 7 March. If
 * there is no ongoing sprint, or the sprint lacks a timespan or a threshold, the tile gets Error.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.extension.capitalizeFirst
import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.SqliteChallengeSuivi
import org.joda.time.Days
import org.joda.time.LocalDate

internal class ChallengeSprintLambda(
    private val viewModel: HelpfulChallengesLifeViewModel,
) : (SqliteChallengeSuivi) -> Unit {
    override fun invoke(
        challengeSuivi: SqliteChallengeSuivi,
    ) {
        // Today's date in the device's default zone; the same value is checked against every
        // challenge.
        val beginDateCalendar = LocalDate()
        val ongoingSprint = challengeSuivi.content?.challengeLife?.challenges?.find {
            val startDate = it.timespan?.startDate?.let { date -> viewModel.dateAdapter.decode(date) }
            val endDate = it.timespan?.endDate?.let { date -> viewModel.dateAdapter.decode(date) }

            (it.type == "SPRINT") && beginDateCalendar.isAfter(startDate?.toLocalDate()?.minusDays(1)) && beginDateCalendar.isBefore(endDate?.toLocalDate())
        }

        val timeSpan = ongoingSprint?.timespan
        val removalSuccessThreshold = ongoingSprint?.removalSuccessThreshold

        viewModel.mutableSprintTileState.value = if ((timeSpan == null) || (removalSuccessThreshold == null)) {
            LifeSprintTileUiState.Error
        } else {
            // The dates are decoded again from the chosen sprint, since the ones decoded inside
            // find stay local to its lambda.
            val startDate = viewModel.dateAdapter.decode(timeSpan.startDate)
            val endDate = viewModel.dateAdapter.decode(timeSpan.endDate)

            // with(viewModel) brings its member extensions formatDateLabel and formatPercent, and
            // its resources, into scope.
            with(viewModel) {
                // The month label shows the day after the start date, because formatDateLabel adds
                // one. The description keeps only the whole threshold, so 20.9 gives "20%", while
                // the target shows it with its sign inverted as "-20,9%".
                LifeSprintTileUiState.InProgress(
                    month = startDate.formatDateLabel(withDay = false).capitalizeFirst(),
                    period = formatDateRange(startDate, endDate).orEmpty(),
                    days = startDate.toLocalDate().let { beginDate ->
                        endDate.toLocalDate().minusDays(1).let { finishDate ->
                            // Equal dates show the one-day text. Otherwise the count is
                            // inclusive, so dates 6 days apart give 7.
                            if (beginDate == finishDate) {
                                // A missing string resource gives an empty day text.
                                resources[R.string.one_day_period].orEmpty()
                            } else {
                                "${Days.daysBetween(beginDate, finishDate).plus(1).days} ${resources[R.string.common_days]}"
                            }
                        }
                    },
                    objectiveInDescription = removalSuccessThreshold.formatPercent(removeSuffix = true),
                    objetiveInTarget = removalSuccessThreshold.formatPercent(removeSuffix = false)
                )
            }
        }
    }
}
