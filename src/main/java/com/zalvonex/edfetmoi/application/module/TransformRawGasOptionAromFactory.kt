package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.energyoffer.mapper.TransformRawGasOptionAromUseCase
import com.zalvonex.edfdata.repository.energyoffer.mapper.TransformRawGasOptionAromUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Shared, stateless callback.
 */
internal class TransformRawGasOptionAromFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    companion object {
        val instance: TransformRawGasOptionAromFactory = TransformRawGasOptionAromFactory()
    }
    
    /**
     * Needs nothing from the scope, so any parameters passed through the ParametersHolder are
     * ignored.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return TransformRawGasOptionAromUseCaseImpl()
    }
}
