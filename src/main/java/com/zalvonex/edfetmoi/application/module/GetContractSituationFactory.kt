/*
 * Hands Koin a GetContractSituationUseCase taken from Toothpick's root scope, so its lifetime and
 * dependencies follow Toothpick bindings, and the Koin scope and parameters passed in are not
 * consulted.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.contract.GetContractSituationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class GetContractSituationFactory : (Scope, ParametersHolder) -> GetContractSituationUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetContractSituationUseCase =
        KTP.openRootScope().getInstance(GetContractSituationUseCase::class.java)

    companion object {
        val instance = GetContractSituationFactory()
    }
}
