/*
 * Supplies a Koin-style definition (a Function2 of Scope and ParametersHolder) that builds
 * TransformRawGasOptionAromUseCaseImpl.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.energyoffer.mapper.TransformRawGasOptionAromUseCase
import com.zalvonex.edfdata.repository.energyoffer.mapper.TransformRawGasOptionAromUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TransformRawGasOptionAromFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    companion object {
        val instance: TransformRawGasOptionAromFactory = TransformRawGasOptionAromFactory()
    }
    
    /**
     * No scope lookup happens here because the implementation has a no-argument constructor. Each
     * call still returns a fresh object.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return TransformRawGasOptionAromUseCaseImpl()
    }
}
