/*
 * Any season search failure sets the shared season search result to GetSeasonSearchFailedResult,
 * replacing its initial null; the throwable is ignored.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex

import com.zalvonex.edfdata.repository.seasonsearch.SeasonSearchRequestResult

import kotlinx.coroutines.flow.update

internal class SeasonSearchFailedHandler(private val viewModel: ZenFlexViewModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        viewModel.mutableSeasonSearchResult.update {
            SeasonSearchRequestResult.GetSeasonSearchFailedResult
        }
    }
}
