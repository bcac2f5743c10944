package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.GetBillProjectionUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.GetBillProjectionUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.GetBeginAndEndDateParametersUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetMonthlyElecConsumptionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both dependencies are resolved first, so a missing binding makes get() throw before any instance
 * exists; passed parameters are ignored.
 */
val billProjectionUseCaseFactory: Function2<Scope, ParametersHolder, GetBillProjectionUseCase> =
    { scope: Scope, _: ParametersHolder ->
        GetBillProjectionUseCaseImpl(scope.get(), scope.get())
    }
