/*
 * Supplies a Koin-style definition (a Function2 of Scope and ParametersHolder) that builds the
 * additional parameters use case from the given scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.authentication.register.GetAdditionalParametersUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.register.GetAdditionalParametersUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.common.GetEncodedCpTrackingParameterUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetAdditionalParametersFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    companion object {
        val instance: GetAdditionalParametersFactory = GetAdditionalParametersFactory()
    }
    
    /**
     * Each call makes a new use case. Its four dependencies are looked up by the types inferred
     * from its constructor parameters, in their declared order.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {

        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return GetAdditionalParametersUseCaseImpl(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
