/*
 * Koin definition assembling GetSeasonSearchRepository from its request and datastore, each
 * resolved by type through get(); both types must be registered in Koin.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.seasonsearch.GetSeasonSearchRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val GetSeasonSearchRepositoryDefinition: Scope.(parametersHolder: ParametersHolder) -> GetSeasonSearchRepository = {
    GetSeasonSearchRepository(
        getSeasonSearchRequest = get(),
        seasonSearchDatastore = get(),
    )
}
