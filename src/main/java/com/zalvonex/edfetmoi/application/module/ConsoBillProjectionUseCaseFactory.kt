/*
 * Gives Koin a factory lambda that resolves two dependencies and sets them as properties on a new
 * conso bill projection use case.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfetmoi.domain.usecase.bills.GetBillProjectionUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.euro.GetConsoBillProjectionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val consoBillProjectionUseCaseFactory: Function2<Scope, ParametersHolder, GetConsoBillProjectionUseCase> =
    { scope: Scope, _: ParametersHolder ->
        val billProjectionUseCase: GetBillProjectionUseCase = scope.get()
        val repository: EnablerConfigurationRepository = scope.get()
        GetConsoBillProjectionUseCase().apply {
            this.billProjectionUseCase = billProjectionUseCase
            // Unlike the line above, no this. is needed, since the local is named repository
            // rather than after the property.
            enablerConfigurationRepository = repository
        }
    }
