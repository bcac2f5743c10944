/*
 * Serves GetDataNumiaUrlUseCase to Koin by asking the Toothpick root scope for it, so the object's
 * lifetime and dependencies follow Toothpick's bindings, not Koin's.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.tariffoption.opm.GetDataNumiaUrlUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import toothpick.ktp.KTP

internal object GetDataNumiaUrlUseCaseFactory : Function2<Scope, ParametersHolder, GetDataNumiaUrlUseCase?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetDataNumiaUrlUseCase? {
        return KTP.openRootScope()
                .getInstance(GetDataNumiaUrlUseCase::class.java)
    }
}
