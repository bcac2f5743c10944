package com.zalvonex.edfetmoi.domain.usecase.loadcurve

/**
 * [GetConsumptionsDataSetsUseCase] with its tariff-heading colours set at construction.
 */
class GetConsumptionsDataSetsUseCaseImpl(
    getLoadCurveBarChartColorUseCase: GetLoadCurveBarChartColorUseCase
) : GetConsumptionsDataSetsUseCase() {

    init {
        this.getLoadCurveBarChartColorUseCase = getLoadCurveBarChartColorUseCase
    }
}
