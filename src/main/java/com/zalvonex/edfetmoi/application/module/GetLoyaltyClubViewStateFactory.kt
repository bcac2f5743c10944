/*
 * Koin definition that bridges to Toothpick. It returns the loyalty club view state use case held
 * by Toothpick's root scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.loyaltyclub.GetLoyaltyClubViewStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import toothpick.ktp.KTP

internal class GetLoyaltyClubViewStateFactory: Function2<Scope, ParametersHolder, Any?> {
    /**
     * Toothpick builds or reuses the instance according to its own configuration. Nothing is
     * resolved from the Koin scope.
     */
    override fun invoke(bean: Scope, params: ParametersHolder): GetLoyaltyClubViewStateUseCase =
        KTP.openRootScope().getInstance(GetLoyaltyClubViewStateUseCase::class.java)

    companion object {
        val instance: GetLoyaltyClubViewStateFactory =
            GetLoyaltyClubViewStateFactory()
    }
}
