/*
 * Builds a GetCpRelocationAssistantUrlUseCase by instantiating its implementation class with a
 * single dependency resolved from the Koin scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.GetCpRelocationAssistantUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.GetCpRelocationAssistantUrlUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CpRelocationAssistantUrlFactory : (Scope, ParametersHolder) -> GetCpRelocationAssistantUrlUseCase {
    /**
     * The return type is the interface, so callers depend only on the abstraction and this factory
     * alone names the implementation class. scope.get() infers its requested type from the
     * constructor parameter.
     */
    override fun invoke(scope: Scope, p1: ParametersHolder): GetCpRelocationAssistantUrlUseCase {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return GetCpRelocationAssistantUrlUseCaseImpl(scope.get())
    }

}
