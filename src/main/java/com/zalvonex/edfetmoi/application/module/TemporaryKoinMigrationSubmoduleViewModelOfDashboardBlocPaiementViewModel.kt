/*
 * Builds a DashboardBlocPaiementViewModel from three use cases resolved from the Koin scope,
 * passed in a fixed order.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetMyPaymentsViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.payment.GetPaymentBlocStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.payment.GetPaymentScheduleEntityStateUseCase
import com.zalvonex.edfetmoi.presentation.feature.dashboard.paiement.DashboardBlocPaiementViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin view model definition that builds a [DashboardBlocPaiementViewModel] from the scope's dependencies.
 */
class TemporaryKoinMigrationSubmoduleViewModelOfDashboardBlocPaiementViewModel : Function2<Scope, ParametersHolder, DashboardBlocPaiementViewModel> {
    /**
     * The three types are distinct, so a change to the constructor's parameter order shows up as a
     * compile error. Each use case must be registered in the scope, or Koin's get throws at
     * resolution. Injection parameters are not read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DashboardBlocPaiementViewModel = DashboardBlocPaiementViewModel(
        scope.get<GetPaymentBlocStateUseCase>(),
        scope.get<GetMyPaymentsViewStateUseCase>(),
        scope.get<GetPaymentScheduleEntityStateUseCase>(),
    )
}
