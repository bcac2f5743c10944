package com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas

import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.GetBeginAndEndDateParametersUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetMonthlyGasConsumptionUseCase
import io.reactivex.Completable

/**
 * Fetches and stores the monthly gas consumptions of the usual month range, with their history,
 * each time (the rows of the news feed's two months, in the same table, don't stand for them).
 * Only completion matters to the callers: the figures are read from the store afterwards. The DI
 * definition sets both use cases.
 */
open class RequestMonthlyGasConsumptionsUseCase {

    lateinit var getBeginAndEndDateParametersUseCase: GetBeginAndEndDateParametersUseCase
    lateinit var getMonthlyGasConsumptionUseCase: GetMonthlyGasConsumptionUseCase

    fun requestConsumptions(): Completable = Completable.defer {
        val (beginMonth, endMonth) = getBeginAndEndDateParametersUseCase.execute()
        getMonthlyGasConsumptionUseCase.execute(beginMonth, endMonth, true, true).ignoreElement()
    }

    fun execute(): Completable = requestConsumptions()
}
