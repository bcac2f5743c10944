/*
 * Gives Koin a factory lambda for the bill projection use case that ignores any parameters passed
 * at resolution and fills both constructor arguments from the scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.GetBillProjectionUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.GetBillProjectionUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.GetBeginAndEndDateParametersUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetMonthlyElecConsumptionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call builds a new instance; both arguments resolve by constructor type, and resolution
 * fails if either type is unregistered.
 */
val billProjectionUseCaseFactory: Function2<Scope, ParametersHolder, GetBillProjectionUseCase> =
    { scope: Scope, _: ParametersHolder ->
        // The implementation that TemporaryKoinMigrationModule binds to this type, built the same way.
        GetBillProjectionUseCaseImpl(scope.get(), scope.get())
    }
