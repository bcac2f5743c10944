package com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption

import android.content.Context
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.common.IsContractTerminatedUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.GetBeginAndEndDateParametersUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetElectricityContractUseCase
import org.koin.java.KoinJavaComponent

/**
 * [GetDashboardConsumptionEuroViewStateUseCase] as the Koin start-up module builds it (no
 * arguments): its collaborators are resolved from Koin as the first commit's factory resolves
 * them, the resources from the Android context given to Koin.
 */
class GetDashboardConsumptionEuroViewStateUseCaseImpl : GetDashboardConsumptionEuroViewStateUseCase(
    KoinJavaComponent.get(IsContractTerminatedUseCase::class.java),
    KoinJavaComponent.get(GetElectricityContractUseCase::class.java),
    KoinJavaComponent.get(TransformMonthlyElectricityConsumptionToEntityUseCase::class.java),
    KoinJavaComponent.get(CompleteIfNeededConsumptionUseCase::class.java),
    KoinJavaComponent.get<Context>(Context::class.java).resources,
    KoinJavaComponent.get(GetMonthlyElecConsumptionUseCase::class.java),
    KoinJavaComponent.get(GetSelectedTradeAgreementEntityUseCaseRx::class.java),
    KoinJavaComponent.get(GetBeginAndEndDateParametersUseCase::class.java),
)
