/*
 * Builds the min/max year use case from the two yearly stores. Each store is wrapped in a
 * start-year use case and an end-year use case, and the four results go into the base class's
 * lateinit fields.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.yearly

import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.elec.GetYearlyElecConsumptionStartYearUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.elec.GetYearlyElecConsumptionsEndYearUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.GetYearlyGasConsumptionEndYearUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.GetYearlyGasConsumptionStartYearUseCase
import com.zalvonex.edfetmoi.legacydatastores.yearlyelecconsumptions.YearlyElecConsumptionsDatastore
import com.zalvonex.edfetmoi.legacydatastores.yearlygasconsumptions.YearlyGasConsumptionsDatastore

/**
 * The Koin-built use case: the four year use cases read the two yearly stores it is given.
 */
class GetMinMaxYearByEnergyUseCaseImpl(
    yearlyElecConsumptionsDatastore: YearlyElecConsumptionsDatastore,
    yearlyGasConsumptionsDatastore: YearlyGasConsumptionsDatastore
) : GetMinMaxYearByEnergyUseCase() {

    /**
     * Each is built through a one-argument constructor that takes its energy's store. The
     * electricity ones also create a new GetSelectedTradeAgreementEntityUseCaseRx in that
     * constructor instead of having one injected.
     */
    init {
        this.startYearElecUseCase = GetYearlyElecConsumptionStartYearUseCase(yearlyElecConsumptionsDatastore)
        this.endYearElecUseCase = GetYearlyElecConsumptionsEndYearUseCase(yearlyElecConsumptionsDatastore)
        this.startYearGasUseCase = GetYearlyGasConsumptionStartYearUseCase(yearlyGasConsumptionsDatastore)
        this.endYearGasUseCase = GetYearlyGasConsumptionEndYearUseCase(yearlyGasConsumptionsDatastore)
    }
}
