/*
 * Constructs RelocationSlideRepository for Koin around a GetRelocationSlideFromRequest resolved
 * from the calling scope. GetRelocationSlideEntityUseCase injects this repository.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.relocation.RelocationSlideRepository
import com.zalvonex.edfdata.repository.relocation.remote.GetRelocationSlideFromRequest

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RelocationSlideRepositoryDefinition : Function2<Scope, ParametersHolder, RelocationSlideRepository> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RelocationSlideRepository {
        // Only the request object is passed in, and the scope's parameters go unused.
        return RelocationSlideRepository(scope.get<GetRelocationSlideFromRequest>())
    }

    companion object {
        @JvmField val definition = RelocationSlideRepositoryDefinition()
    }
}
