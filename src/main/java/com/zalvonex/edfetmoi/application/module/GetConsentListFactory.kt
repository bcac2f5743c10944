/*
 * Builds GetConsentListUseCase for Koin from a ConsentsListRepository resolved through the calling
 * Koin scope, and fails with Koin's missing-definition error if no repository is reachable from
 * it.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.consent.ConsentsListRepository
import com.zalvonex.edfetmoi.domain.usecase.profile.consent.GetConsentListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetConsentListFactory : (Scope, ParametersHolder) -> GetConsentListUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = GetConsentListUseCase(scope.get<ConsentsListRepository>())

    companion object {
        val instance = GetConsentListFactory()
    }
}
