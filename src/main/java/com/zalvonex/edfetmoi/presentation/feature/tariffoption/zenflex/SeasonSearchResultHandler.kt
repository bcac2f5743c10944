/*
 * Picks the ZENF_PM entry from a cached season search and publishes its two day counts as Content.
 * It publishes GetSeasonSearchFailedResult when there is no entry or the counts do not fit
 * together.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex

import com.zalvonex.edfdata.repository.ejp.model.TypeOfDay
import com.zalvonex.edfdata.repository.seasonsearch.SeasonSearchRequestResult
import com.zalvonex.edfetmoi.legacydatastores.seasonsearch.models.SqliteSeasonSearch

import kotlinx.coroutines.flow.update

internal class SeasonSearchResultHandler(private val viewModel: ZenFlexViewModel) : (SqliteSeasonSearch?) -> Unit {

    override fun invoke(seasonSearch: SqliteSeasonSearch?) {
        // A null search, null content, or no entry whose typeJourEff equals the ZENF_PM key all
        // leave dataSeasonSearch null, which ends in the failed result.
        val dataSeasonSearch = seasonSearch?.content?.seasonSearchContents?.find {
            it.typeJourEff == TypeOfDay.ZENF_PM.key
        }

        // Drawn days must be positive and not exceed the total number of days
        val isConsistent = dataSeasonSearch?.let { seasonSearchContent ->
            val drawnDays = seasonSearchContent.nombreJoursTires?.toInt()
            val totalDays = seasonSearchContent.nombreJours?.toInt()
            // A drawn count of zero passes. A null value fails, and so does nombreJoursTires 23
            // with nombreJours 22.
            drawnDays != null && totalDays != null && drawnDays >= 0 && totalDays >= drawnDays
        } ?: false


        viewModel.mutableSeasonSearchResult.update {
            dataSeasonSearch?.let {
                // Content receives the original fields, not the ints used for the check.
                if (isConsistent) SeasonSearchRequestResult.Content(it.nombreJoursTires, it.nombreJours)
                else SeasonSearchRequestResult.GetSeasonSearchFailedResult
            }
                ?: SeasonSearchRequestResult.GetSeasonSearchFailedResult
        }
    }
}
