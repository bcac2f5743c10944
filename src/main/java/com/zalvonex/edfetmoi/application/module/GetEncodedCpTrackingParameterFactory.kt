/*
 * Supplies a Koin-style definition that builds GetEncodedCpTrackingParameterUseCaseImpl from two
 * dependencies found in the given scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetCpTrackingParameterStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetEncodedCpTrackingParameterUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetEncodedCpTrackingParameterUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetEncodedCpTrackingParameterFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    companion object {
        val instance: GetEncodedCpTrackingParameterFactory = GetEncodedCpTrackingParameterFactory()
    }
    
    /**
     * Both scope.get() calls infer their types from the constructor. A new object is returned on
     * each invocation, and whether it is reused depends on how the definition is registered.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {

        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return GetEncodedCpTrackingParameterUseCaseImpl(scope.get(), scope.get())
    }
}
