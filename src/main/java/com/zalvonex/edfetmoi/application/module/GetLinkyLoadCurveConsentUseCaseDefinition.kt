/*
 * Supplies GetLinkyLoadCurveConsentUseCase to Koin by constructing
 * GetLinkyLoadCurveConsentUseCaseImpl with no dependencies. The scope and parameters are ignored,
 * and every invoke yields a fresh object.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.elec.GetLinkyLoadCurveConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.elec.GetLinkyLoadCurveConsentUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetLinkyLoadCurveConsentUseCaseDefinition : Function2<Scope, ParametersHolder, GetLinkyLoadCurveConsentUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetLinkyLoadCurveConsentUseCase {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return GetLinkyLoadCurveConsentUseCaseImpl()
    }

    companion object {
        @JvmField val definition = GetLinkyLoadCurveConsentUseCaseDefinition()
    }
}
