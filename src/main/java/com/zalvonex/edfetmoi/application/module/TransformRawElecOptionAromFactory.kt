/*
 * Supplies a Koin-style definition (a Function2 of Scope and ParametersHolder) that builds
 * TransformRawElecOptionAromUseCaseImpl.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.energyoffer.mapper.TransformRawElecOptionAromUseCase
import com.zalvonex.edfdata.repository.energyoffer.mapper.TransformRawElecOptionAromUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransformRawElecOptionAromFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    companion object {
        val instance: TransformRawElecOptionAromFactory = TransformRawElecOptionAromFactory()
    }
    
    /**
     * The implementation takes no constructor arguments, so nothing is looked up in scope and this
     * call cannot fail on a missing definition.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return TransformRawElecOptionAromUseCaseImpl()
    }
}
