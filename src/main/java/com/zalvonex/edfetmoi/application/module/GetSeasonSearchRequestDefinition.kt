/*
 * Koin definition building GetSeasonSearchRequest from the season-search mapping use case and the
 * error-extraction use case, both resolved by type from Koin at creation time.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.seasonsearch.GetSeasonSearchRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GetSeasonSearchRequestDefinition: Scope.(parametersHolder: ParametersHolder) -> GetSeasonSearchRequest = {
    GetSeasonSearchRequest(
        transformRawSeasonSearchToRealmObjectUseCase = get(),
        aromErrorExtractionUseCase = get(),
    )
}
