package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.energyoffer.mapper.TransformRawToGasOfferEntityUseCase
import com.zalvonex.edfdata.repository.energyoffer.mapper.TransformRawToGasOfferEntityUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Shared, stateless callback.
 */
internal class TransformRawToGasOfferEntityFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
    companion object {
        val instance: TransformRawToGasOfferEntityFactory = TransformRawToGasOfferEntityFactory()
    }
    
    /**
     * Takes no dependencies and ignores the ParametersHolder, so each call returns a fresh mapper.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return TransformRawToGasOfferEntityUseCaseImpl()
    }
}
