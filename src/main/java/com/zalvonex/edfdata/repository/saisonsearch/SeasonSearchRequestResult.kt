/*
 * Season search request result: a failure object, or Content with two nullable strings.
 */
package com.zalvonex.edfdata.repository.saisonsearch

sealed class SeasonSearchRequestResult {

    object GetSeasonSearchFailedResult : SeasonSearchRequestResult()

    data class Content(
        val nbJourTires: String?,
        val nbJourTotal: String?
    ) : SeasonSearchRequestResult()
}
