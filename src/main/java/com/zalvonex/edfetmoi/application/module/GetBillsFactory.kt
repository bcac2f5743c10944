/*
 * Bridges Koin to Toothpick: when Koin asks for GetBillsUseCase, the factory ignores the Koin
 * scope and parameters and fetches the instance from Toothpick's root scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.mybills.GetBillsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class GetBillsFactory : (Scope, ParametersHolder) -> GetBillsUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetBillsUseCase =
        KTP.openRootScope().getInstance(GetBillsUseCase::class.java)

    companion object {
        val instance = GetBillsFactory()
    }
}
