/*
 * Builds a GetCpMensUrlUseCase by constructing its implementation class directly, passing it one
 * dependency that Koin resolves from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetCpMensUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetCpMensUrlUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CpMensUrlFactory : (Scope, ParametersHolder) -> GetCpMensUrlUseCase {
    /**
     * The type requested by scope.get() is inferred from the implementation's constructor
     * parameter, so changing that parameter changes which binding is looked up.
     */
    override fun invoke(scope: Scope, p1: ParametersHolder): GetCpMensUrlUseCase {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return GetCpMensUrlUseCaseImpl(scope.get())
    }

}
