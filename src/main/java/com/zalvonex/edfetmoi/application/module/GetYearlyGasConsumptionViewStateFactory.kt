/*
 * Returns GetYearlyGasConsumptionViewStateUseCase from Toothpick's root scope whenever Koin
 * invokes the factory, so Toothpick, not Koin, builds the object and its dependencies. The scope
 * and parameters arguments are ignored.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.GetYearlyGasConsumptionViewStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class GetYearlyGasConsumptionViewStateFactory : (Scope, ParametersHolder) -> GetYearlyGasConsumptionViewStateUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetYearlyGasConsumptionViewStateUseCase =
        KTP.openRootScope().getInstance(GetYearlyGasConsumptionViewStateUseCase::class.java)

    companion object {
        val instance = GetYearlyGasConsumptionViewStateFactory()
    }
}
