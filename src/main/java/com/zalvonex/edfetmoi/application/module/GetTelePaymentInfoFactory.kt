/*
 * Answers Koin requests for GetTelePaymentInfoUseCase with the instance that Toothpick's root
 * scope provides, so Toothpick bindings decide whether callers share one object. The Koin scope is
 * not read.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.GetTelePaymentInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class GetTelePaymentInfoFactory : (Scope, ParametersHolder) -> GetTelePaymentInfoUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetTelePaymentInfoUseCase =
        KTP.openRootScope().getInstance(GetTelePaymentInfoUseCase::class.java)

    companion object {
        val instance = GetTelePaymentInfoFactory()
    }
}
