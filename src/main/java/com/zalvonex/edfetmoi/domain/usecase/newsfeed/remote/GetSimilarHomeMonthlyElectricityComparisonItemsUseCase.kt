/*
 * Turns the similar-home electricity comparisons stored for a contract and month range into news
 * feed items, but only while the simple profile lookup reports a validated profile. Each profile
 * emission starts a database stream. Each list from that stream becomes
 * MonthlyElecComparisonEntity values, with title and description resources chosen from the
 * percentage gap. The list is then filtered against today's date and wrapped as
 * MonthlyElecComparisonItem.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import com.zalvonex.edfetmoi.domain.data.newsfeed.MonthlyElecComparisonEntity
import com.zalvonex.edfetmoi.domain.usecase.INewsFeedDomainContract
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.comparison.GetSimilarHomeMonthlyElectricityComparisonsDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.comparison.TransformMonthlyElectricityComparisonR0ToMonthlyElectricityComparisonEntityUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asFlowable
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import java.util.Date

/**
 * Use case to compare current user's electricity monthly consumption with other similar home users.
 *
 * Reads the similar home entries from the monthly electricity comparison DB, only for a validated profile.
 */
class GetSimilarHomeMonthlyElectricityComparisonItemsUseCase {

    lateinit var getProfileSimpleUseCase: INewsFeedDomainContract.GetProfileSimpleUseCase

    lateinit var getSimilarHomeMonthlyElectricityComparisonsDBUseCase: GetSimilarHomeMonthlyElectricityComparisonsDBUseCase

    lateinit var transformMonthlyElectricityComparisonR0ToMonthlyElectricityComparisonEntityUseCase: TransformMonthlyElectricityComparisonR0ToMonthlyElectricityComparisonEntityUseCase

    fun execute(accordContractId: String, beginMonth: Date, endMonth: Date): Observable<*> {
        // flatMap merges the inner streams, so a later profile emission starts another database
        // subscription alongside any earlier one instead of replacing it.
        return getProfileSimpleUseCase.execute(false).flatMap {
            // Only an exact true is accepted; false or null falls through to the empty branch.
            if (it.isProfileValidated() == true) {
                // The datastore query runs on the io scheduler, and distinctUntilChanged drops
                // consecutive equal lists, so items are not rebuilt when the stored rows are
                // unchanged.
                getSimilarHomeMonthlyElectricityComparisonsDBUseCase.monthlyElecComparisonDatastore.value
                        .observeSimilarHomeComparisons(accordContractId, beginMonth, endMonth)
                        .asFlowable()
                        .subscribeOn(Schedulers.io())
                        .distinctUntilChanged()
                        .map {
                            // Today's date in the time zone named by
                            // GlobalConstants.TIME_ZONE_FR_NAME, computed once per emitted list as
                            // the reference for the date filter.
                            val lastMonthUpToDate = LocalDate(DateTimeZone.forID(GlobalConstants.TIME_ZONE_FR_NAME))

                            // A null percentage counts as 0 and selects a band. Below -5 is
                            // optimized, -5 through 5 is same, 6 through 15 is high, and above 15
                            // is very high. For example, -12 is optimized, null is same, 15 is
                            // high and 16 is very high.
                            it.map { comparison ->
                                // Title and description depend on the gap with similar homes
                                val pair = when (comparison.averageConsumingHomesPct
                                        ?: 0L) {
                                    in Long.MIN_VALUE until -5L -> {
                                        Pair(R.string.newsfeed_monthly_elec_comparison_optimized_pct_title, R.string.newsfeed_monthly_elec_comparison_optimized_pct_description)
                                    }
                                    in -5L..5L -> {
                                        Pair(R.string.newsfeed_monthly_elec_comparison_same_pct_title, R.string.newsfeed_monthly_elec_comparison_same_pct_description)
                                    }
                                    in 6L..15L -> {
                                        Pair(R.string.newsfeed_monthly_elec_comparison_high_pct_title, R.string.newsfeed_monthly_elec_comparison_high_pct_description)
                                    }
                                    else -> {
                                        Pair(R.string.newsfeed_monthly_elec_comparison_very_high_pct_title, R.string.newsfeed_monthly_elec_comparison_very_high_pct_description)
                                    }
                                }
                                // upToDate is false exactly when this value lies in the -5..5 band
                                // that picks the same texts.
                                val averageConsumingHomesPct = comparison.averageConsumingHomesPct ?: 0L
                                MonthlyElecComparisonEntity(
                                        identifier = comparison.identifier,
                                        averageConsumingHomesPct = averageConsumingHomesPct,
                                        titleStringResourceId = pair.first,
                                        descriptionStringResourceId = pair.second,
                                        date = comparison.date?.toLocalDate()?.E(7)?.x()?.F()?.z(),
                                        upToDate = !(averageConsumingHomesPct in -5L..5L)
                                )
                            }.filter { comparison -> comparison.date?.toLocalDate()?.e(lastMonthUpToDate) == true || comparison.date?.toLocalDate()?.g(lastMonthUpToDate) == true }
                        }.map {
                            // The preceding filter discards entities whose date is null, because
                            // one of the two checks must return exactly true. The survivors are
                            // wrapped one to one.
                            it.map { comparison ->
                                NewsFeedListItem.MonthlyElecComparisonItem(comparison)
                            }
                        }
                        .toObservable()
            } else {
                // No items are emitted and no database query starts for an unvalidated profile.
                Observable.empty()
            }
        }
    }
}
