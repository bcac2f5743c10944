/*
 * Builds the dashboard euro consumption view-state use case for Koin by gathering its eight
 * collaborators and passing them to its constructor. Seven are resolved with scope.get() by their
 * declared type, while the Android resources come from the application context registered with
 * Koin. The shared instance in the companion gives module code one factory object to reference.
 */
package com.zalvonex.edfetmoi.application.module

import android.content.res.Resources
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.common.IsContractTerminatedUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.GetBeginAndEndDateParametersUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.CompleteIfNeededConsumptionUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetDashboardConsumptionEuroViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetMonthlyElecConsumptionUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.TransformMonthlyElectricityConsumptionToEntityUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetElectricityContractUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for dashboard consumption euro view state use case object.
 */
internal class DashboardConsumptionEuroViewStateUseCaseFactory : Function2<Scope, ParametersHolder, GetDashboardConsumptionEuroViewStateUseCase> {
    companion object {
        val instance =
            DashboardConsumptionEuroViewStateUseCaseFactory()
    }

    /**
     * Each dependency is resolved into a typed local first so that scope.get() can infer the type
     * to look up. If any type has no definition in the scope, resolution throws before the use
     * case is built.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetDashboardConsumptionEuroViewStateUseCase {
        val isContractTerminatedUseCase: IsContractTerminatedUseCase = scope.get()
        val getElectricityContractUseCase: GetElectricityContractUseCase = scope.get()
        val transformMonthlyElectricityConsumptionToEntityUseCase: TransformMonthlyElectricityConsumptionToEntityUseCase = scope.get()
        val completeIfNeededConsumptionUseCase: CompleteIfNeededConsumptionUseCase = scope.get()
        // Needs androidContext to have been supplied when Koin was started, since the resources
        // are read from that context rather than from a Koin definition.
        val resources: Resources = scope.androidContext().resources
        val getMonthlyElecConsumptionUseCase: GetMonthlyElecConsumptionUseCase = scope.get()
        val getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx = scope.get()
        val getBeginAndEndDateParametersUseCase: GetBeginAndEndDateParametersUseCase = scope.get()

        // Arguments are passed by position, so their order must follow the constructor's parameter
        // order.
        return GetDashboardConsumptionEuroViewStateUseCase(
            isContractTerminatedUseCase,
            getElectricityContractUseCase,
            transformMonthlyElectricityConsumptionToEntityUseCase,
            completeIfNeededConsumptionUseCase,
            resources,
            getMonthlyElecConsumptionUseCase,
            getSelectedTradeAgreementEntityUseCaseRx,
            getBeginAndEndDateParametersUseCase,
        )
    }
}
