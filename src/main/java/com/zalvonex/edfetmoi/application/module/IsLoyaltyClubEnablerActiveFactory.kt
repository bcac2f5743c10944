/*
 * Builds IsLoyaltyClubEnablerActiveUseCase for Koin and hands it the
 * EnablerConfigurationRepository found in the requesting scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfetmoi.domain.usecase.dashboard.loyaltyclub.IsLoyaltyClubEnablerActiveUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class IsLoyaltyClubEnablerActiveFactory : (Scope, ParametersHolder) -> IsLoyaltyClubEnablerActiveUseCase {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IsLoyaltyClubEnablerActiveUseCase {
        // The declared type on this local is what tells get() which definition to resolve, so
        // without it the call would not compile.
        val enablerConfigurationRepository: EnablerConfigurationRepository = scope.get()
        return IsLoyaltyClubEnablerActiveUseCase(
            enablerConfigurationRepository = enablerConfigurationRepository
        )
    }

    companion object {
        /**
         * The factory carries no state, so a single shared object is enough.
         */
        val instance: IsLoyaltyClubEnablerActiveFactory = IsLoyaltyClubEnablerActiveFactory()
    }
}
