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
        // androidContext() throws unless Koin was started with an Android context. The Rx and the
        // plain trade-agreement use cases must both be registered, and the arguments are
        // positional.
        return BuildConsentDateTextUseCaseImpl()
    }

    companion object {
        @JvmField val definition = BuildConsentDateTextUseCaseDefinition()
    }
}
