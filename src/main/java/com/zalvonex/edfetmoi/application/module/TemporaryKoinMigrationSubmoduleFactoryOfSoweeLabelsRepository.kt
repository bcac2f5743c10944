/*
 * Builds a SoweeLabelsRepository around a GetSoweeLabelsRequest resolved from the Koin scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.contactservice.SoweeLabelsRepository
import com.zalvonex.edfdata.repository.contactservice.remote.GetSoweeLabelsRequest
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds a [SoweeLabelsRepository] from the scope's dependencies.
 */
class TemporaryKoinMigrationSubmoduleFactoryOfSoweeLabelsRepository : Function2<Scope, ParametersHolder, SoweeLabelsRepository> {
    /**
     * The request is looked up on each invocation. If no GetSoweeLabelsRequest definition is
     * registered, Koin's get throws and no repository is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SoweeLabelsRepository = SoweeLabelsRepository(
        scope.get<GetSoweeLabelsRequest>(),
    )
}
