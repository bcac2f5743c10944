/*
 * Koin definition whose declared return type is the bi-energy consent date use case type. Callers
 * resolving it receive that type, and this factory supplies
 * GetLastUpdatedBiEnergyConsentDateUseCaseImpl as the concrete class.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.elec.GetLinkyDailyConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.gas.GetGasConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.binergy.GetLastUpdatedBiEnergyConsentDateUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.binergy.GetLastUpdatedBiEnergyConsentDateUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetLastUpdatedBiEnergyConsentDateFactory: Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(bean: Scope, params: ParametersHolder): GetLastUpdatedBiEnergyConsentDateUseCase {
        // The consent use case is looked up in the Koin scope first. If it has no definition, the
        // lookup throws and no implementation is returned.
        val consent = bean.get<GetConsentUseCase>()
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return GetLastUpdatedBiEnergyConsentDateUseCaseImpl()
    }

    companion object {
        /**
         * Shared factory object with no state, reused wherever this definition is registered.
         */
        val instance: GetLastUpdatedBiEnergyConsentDateFactory =
            GetLastUpdatedBiEnergyConsentDateFactory()
    }
}
