/*
 * Supplies GetCpSepaUrlUseCaseImpl to Koin. The function's declared result is Any, so the static
 * type says nothing about the object produced.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetCpSepaUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetCpSepaUrlUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetCpSepaUrlUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return GetCpSepaUrlUseCaseImpl(scope.get())
    }
}
