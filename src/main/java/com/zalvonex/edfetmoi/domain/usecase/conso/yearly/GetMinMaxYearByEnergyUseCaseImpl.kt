package com.zalvonex.edfetmoi.domain.usecase.conso.yearly

import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.elec.GetYearlyElecConsumptionStartYearUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.elec.GetYearlyElecConsumptionsEndYearUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.GetYearlyGasConsumptionEndYearUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.GetYearlyGasConsumptionStartYearUseCase

class GetMinMaxYearByEnergyUseCaseImpl(
    startYearElecUseCase: GetYearlyElecConsumptionStartYearUseCase,
    endYearElecUseCase: GetYearlyElecConsumptionsEndYearUseCase,
    startYearGasUseCase: GetYearlyGasConsumptionStartYearUseCase,
    endYearGasUseCase: GetYearlyGasConsumptionEndYearUseCase
) : GetMinMaxYearByEnergyUseCase() {

    init {
        this.startYearElecUseCase = startYearElecUseCase
        this.endYearElecUseCase = endYearElecUseCase
        this.startYearGasUseCase = startYearGasUseCase
        this.endYearGasUseCase = endYearGasUseCase
    }
}
