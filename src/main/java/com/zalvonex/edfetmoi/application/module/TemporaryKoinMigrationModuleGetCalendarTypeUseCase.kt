/*
 * Builds GetCalendarTypeUseCase for Koin: a private object serves as the definition function and
 * resolves the implementation's three dependencies from the passed scope on every call.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.calendar.GetCalendarTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.GetCalendarTypeUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetEnergyConsentTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.HasElecConsumptionsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.HasGasConsumptionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object TemporaryKoinMigrationModuleGetCalendarTypeUseCase : Function2<Scope, ParametersHolder, Any> {
    /**
     * Each get() takes its type from the matching constructor parameter, so changing those
     * parameters changes the lookups; a missing definition throws before construction.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        return GetCalendarTypeUseCaseImpl(scope.get(), scope.get(), scope.get())
    }
}
