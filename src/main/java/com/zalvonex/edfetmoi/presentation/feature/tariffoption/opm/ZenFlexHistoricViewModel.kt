/*
 * Loads the history of removed consumptions for a date range from a repository and publishes it as
 * a view state: empty, error, or success grouped by month. Construction starts one load using the
 * default filters: from the first day of the current month until now, with both challenge types
 * shown. Each emission of the repository stream is turned into a new state on the IO scheduler. A
 * stream error ends in the error state. The filters and date bounds are exposed as read-only flows
 * backed by internal mutable ones.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm

import com.zalvonex.edfdata.repository.removedconsumptions.RemovedConsumptionsRepository
import com.zalvonex.edfdata.repository.removedconsumptions.model.ChallengeType
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.common.utils.extension.formatString
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.joda.time.DateTime
import java.util.Date

class ZenFlexHistoricViewModel(
    private val removedConsumptionsRepository: RemovedConsumptionsRepository,
    private val filterHistoricConsumptionsUseCase: FilterHistoricConsumptionsUseCase
) : KoinBaseViewModel() {

    /**
     * Starts as Empty, so the screen shows the empty state until the repository's first emission.
     */
    private val mutableConsumptionsState =
        MutableStateFlow<HistoryConsumptionsViewState>(HistoryConsumptionsViewState.HistoryConsumptionsEmpty)
    val consumptionsState: StateFlow<HistoryConsumptionsViewState> = mutableConsumptionsState

    internal val mutableCount: MutableStateFlow<Int> = MutableStateFlow(0)
    val count: StateFlow<Int> = mutableCount

    internal val mutablePeakDayEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val peakDayEnabled: StateFlow<Boolean> = mutablePeakDayEnabled

    internal val mutableRewardDayEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val rewardDayEnabled: StateFlow<Boolean> = mutableRewardDayEnabled

    /**
     * Joda's withMinimumValue on dayOfMonth changes only the day and keeps the current time of
     * day. For example, 15 March 14:30 becomes 1 March 14:30.
     */
    internal val mutableMinBeginDate: MutableStateFlow<Date> =
        MutableStateFlow(
            DateTime()
                .dayOfMonth()
                .withMinimumValue()
                .toDate()
        )
    val minBeginDate: StateFlow<Date> = mutableMinBeginDate

    internal val mutableMaxEndDate: MutableStateFlow<Date> =
        MutableStateFlow(DateTime().toDate())
    val maxEndDate: StateFlow<Date> = mutableMaxEndDate

    init {
        // This block sits after the property declarations because Kotlin initialises in
        // declaration order. The flows it reads must already hold their defaults.
        getConsumptions(
            minBeginTs = minBeginDate.value,
            maxEndTs = maxEndDate.value,
            peakDay = peakDayEnabled.value,
            rewardDay = rewardDayEnabled.value
        )
    }

    /**
     * The filters arrive as arguments and the exposed flows are not updated here. A caller that
     * changes filters must set those flows itself to keep them in step.
     */
    fun getConsumptions(
        minBeginTs: Date,
        maxEndTs: Date,
        peakDay: Boolean,
        rewardDay: Boolean
    ) {
        subscribeTo(
            removedConsumptionsRepository
                .observeRemovedConsumptions(minBeginTs, maxEndTs, true)
                .subscribeOn(Schedulers.io())
                .doOnNext { removedConsumptionsEntity ->
                    mutableConsumptionsState.value =
                        when {
                            // This check must come before the none check. none returns true on an
                            // empty list, so otherwise an empty history would show as an error.
                            removedConsumptionsEntity.removedConsumptions.isEmpty() -> {
                                HistoryConsumptionsViewState.HistoryConsumptionsEmpty
                            }

                            // Without a single "OK" consumption the history is treated as an error
                            removedConsumptionsEntity.removedConsumptions.none { removedConsumption ->
                                removedConsumption.status == "OK"
                            } -> {
                                HistoryConsumptionsViewState.HistoryConsumptionsError
                            }

                            else -> {
                                // Sorting by endTs before groupBy keeps months and their items
                                // newest first, because groupBy keeps the order in which it meets
                                // keys. Each key is the endTs parsed as an ISO UTC timestamp and
                                // formatted as month and year.
                                removedConsumptionsEntity.removedConsumptions
                                    .filter { removedConsumptionEntity ->
                                        if (peakDay && rewardDay) {
                                            // With both flags set, an entry passes if it is either
                                            // type. For example, a PEAK_DAY entry passes and any
                                            // other type is dropped.
                                            removedConsumptionEntity.challengeType == ChallengeType.PEAK_DAY ||
                                                removedConsumptionEntity.challengeType == ChallengeType.REWARD_DAY
                                        } else if (peakDay) {
                                            removedConsumptionEntity.challengeType == ChallengeType.PEAK_DAY
                                        } else if (!peakDay && rewardDay) {
                                            removedConsumptionEntity.challengeType == ChallengeType.REWARD_DAY
                                        } else {
                                            // With both flags off, nothing passes. The result is
                                            // Success with an empty map, not the Empty state.
                                            false
                                        }
                                    }
                                    .sortedByDescending { removedConsumption -> removedConsumption.endTs }
                                    .groupBy { removedConsumption ->
                                        formatString(
                                            "MMMM yyyy",
                                            StringUtils.parseDate(
                                                removedConsumption.endTs,
                                                "yyyy-MM-dd'T'HH:mm:ss'Z'"
                                            )
                                        )
                                    }.run {
                                        HistoryConsumptionsViewState.HistoryConsumptionsSuccess(this)
                                    }
                            }
                        }
                }.doOnError {
                    // Any failure in the stream, including a date that fails to parse in the
                    // grouping, ends up here as the error state.
                    mutableConsumptionsState.value =
                        HistoryConsumptionsViewState.HistoryConsumptionsError
                },
            "getRemovedConsumptions"
        )
    }
}
