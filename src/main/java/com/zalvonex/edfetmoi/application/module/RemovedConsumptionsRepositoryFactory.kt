/*
 * Definition function that assembles a RemovedConsumptionsRepository from a local
 * RemovedConsumptionsDataStore and a remote GetRemovedConsumptionsFromRequest, both resolved from
 * the Koin scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.removedconsumptions.RemovedConsumptionsRepository
import com.zalvonex.edfdata.repository.removedconsumptions.local.RemovedConsumptionsDataStore
import com.zalvonex.edfdata.repository.removedconsumptions.remote.GetRemovedConsumptionsFromRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemovedConsumptionsRepositoryFactory : (Scope, ParametersHolder) -> RemovedConsumptionsRepository {

    /**
     * Arguments are positional: the data store goes first and the request source second, matching
     * the constructor order; each is fetched with get, which throws if its definition is absent.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemovedConsumptionsRepository =
        RemovedConsumptionsRepository(
            scope.get<RemovedConsumptionsDataStore>(),
            scope.get<GetRemovedConsumptionsFromRequest>()
        )
}
