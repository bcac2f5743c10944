/*
 * Hands Koin the EncodeStringInBase64UseCase held by the Toothpick root scope, so this type is
 * supplied through Toothpick's binding rather than built here.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.EncodeStringInBase64UseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

private class EncodeStringInBase64UseCaseFactory : Function2<Scope, ParametersHolder, EncodeStringInBase64UseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): EncodeStringInBase64UseCase {
        // The Koin Scope and parameters are unused.
        return KTP.openRootScope().getInstance(EncodeStringInBase64UseCase::class.java)
    }

    companion object {
        val instance = EncodeStringInBase64UseCaseFactory()
    }
}
