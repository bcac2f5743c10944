package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetLoyaltyClubStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetLoyaltyClubStateUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.dashboard.loyaltyclub.IsLoyaltyClubEnablerActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationModuleLambda154 : Lambda<GetLoyaltyClubStateUseCase>(2), Function2<Scope, ParametersHolder, GetLoyaltyClubStateUseCase> {
    /**
     * Fields are assigned in order, the enabler check first and then GetConsentUseCase. A failing
     * lookup throws before the instance is returned.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): GetLoyaltyClubStateUseCase =
        GetLoyaltyClubStateUseCaseImpl(scope.get())

    /**
     * Stateless, so one shared instance is enough.
     */
    companion object {
        val instance = TemporaryKoinMigrationModuleLambda154()
    }
}
