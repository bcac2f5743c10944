/*
 * Provides GetCpOfferSubscriptionUriWithParametersUseCase to Koin, typed as the interface. The
 * implementation's single constructor dependency is pulled from the scope during construction.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.GetCpOfferSubscriptionUriWithParametersUseCase
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.GetCpOfferSubscriptionUriWithParametersUseCaseImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetCpOfferSubscriptionUriWithParametersUseCaseFactory : Function2<Scope, ParametersHolder, GetCpOfferSubscriptionUriWithParametersUseCase> {
    override fun invoke(scope: Scope, holder: ParametersHolder): GetCpOfferSubscriptionUriWithParametersUseCase {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return GetCpOfferSubscriptionUriWithParametersUseCaseImpl(scope.get())
    }
}
