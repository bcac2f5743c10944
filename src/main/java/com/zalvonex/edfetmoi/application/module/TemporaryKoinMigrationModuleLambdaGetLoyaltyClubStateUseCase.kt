/*
 * Koin definition function that builds GetLoyaltyClubStateUseCaseImpl from GetConsentUseCase and
 * IsLoyaltyClubEnablerActiveUseCase, both resolved from the calling scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetLoyaltyClubStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetLoyaltyClubStateUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.dashboard.loyaltyclub.IsLoyaltyClubEnablerActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The declared result type is the use case interface rather than Any.
 */
internal class TemporaryKoinMigrationModuleLambdaGetLoyaltyClubStateUseCase : Lambda<GetLoyaltyClubStateUseCase>(2), Function2<Scope, ParametersHolder, GetLoyaltyClubStateUseCase> {
    /**
     * Both lookups name their class explicitly, which fixes which definition feeds each
     * constructor position: consent first, enabler second. A missing definition for either makes
     * get throw before anything is built.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): GetLoyaltyClubStateUseCase =
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        GetLoyaltyClubStateUseCaseImpl(scope.get(GetConsentUseCase::class), scope.get(IsLoyaltyClubEnablerActiveUseCase::class))

    /**
     * Stateless, so one shared instance is enough.
     */
    companion object {
        // Created once, when the class is first initialised.
        val instance = TemporaryKoinMigrationModuleLambdaGetLoyaltyClubStateUseCase()
    }
}
