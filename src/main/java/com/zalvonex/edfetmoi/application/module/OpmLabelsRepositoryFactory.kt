/*
 * Builds an OpmLabelsRepository for Koin from a GetOpmLabelsFromRequest resolved in the calling
 * scope, and leaves the parameters holder unused.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.opmlabels.OpmLabelsRepository
import com.zalvonex.edfdata.repository.opmlabels.remote.GetOpmLabelsFromRequest

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OpmLabelsRepositoryFactory : Function2<Scope, ParametersHolder, OpmLabelsRepository> {
    /**
     * Each invoke resolves the request dependency again and wraps it in a new repository instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): OpmLabelsRepository = OpmLabelsRepository(scope.get<GetOpmLabelsFromRequest>())
}
