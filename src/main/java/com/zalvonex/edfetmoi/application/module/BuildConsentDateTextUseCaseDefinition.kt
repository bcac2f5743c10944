/*
 * Supplies BuildConsentDateTextUseCase to Koin as a definition function. invoke ignores both the
 * scope and the parameters and returns a newly constructed BuildConsentDateTextUseCaseImpl on
 * every call, so it succeeds even when no other binding can be resolved.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.nodata.BuildConsentDateTextUseCase
import com.zalvonex.edfetmoi.domain.usecase.nodata.BuildConsentDateTextUseCaseImpl

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BuildConsentDateTextUseCaseDefinition : Function2<Scope, ParametersHolder, BuildConsentDateTextUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BuildConsentDateTextUseCase {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return BuildConsentDateTextUseCaseImpl()
    }

    companion object {
        @JvmField val definition = BuildConsentDateTextUseCaseDefinition()
    }
}
