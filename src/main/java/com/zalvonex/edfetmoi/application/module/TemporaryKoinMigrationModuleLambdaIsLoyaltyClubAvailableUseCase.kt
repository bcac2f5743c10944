/*
 * Supplies a Koin definition that creates IsLoyaltyClubAvailableUseCase and fills its two
 * dependencies from the scope after construction. One stateless companion instance is shared.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.common.GetLoyaltyClubStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.loyaltyclub.IsLoyaltyClubEnablerActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.loyaltyclub.IsLoyaltyClubAvailableUseCase
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TemporaryKoinMigrationModuleLambdaIsLoyaltyClubAvailableUseCase : Lambda<IsLoyaltyClubAvailableUseCase>(2), Function2<Scope, ParametersHolder, IsLoyaltyClubAvailableUseCase> {
    override fun invoke(scope: Scope, holder: ParametersHolder): IsLoyaltyClubAvailableUseCase =
        IsLoyaltyClubAvailableUseCase().apply {
            // Both properties are assigned in this order once the constructor has finished. If the
            // second lookup throws, the half-filled object is not returned, because the exception
            // leaves apply before the result is handed back.
            getLoyaltyClubStateUseCase = scope.get(GetLoyaltyClubStateUseCase::class)
            isLoyaltyClubEnablerActiveUseCase = scope.get(IsLoyaltyClubEnablerActiveUseCase::class)
        }

    companion object {
        val instance = TemporaryKoinMigrationModuleLambdaIsLoyaltyClubAvailableUseCase()
    }
}
