package com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption

import com.zalvonex.edfdata.database.GlobalConsumptions
import com.zalvonex.edfdata.repository.monthlyconsumptions.MonthlyGasConsumptionsRepository
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import io.reactivex.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The monthly and yearly gas consumptions of the current trade agreement between two months
 * ("yyyy-MM"), fetched first when forceRefresh is set or nothing is stored; includeHistory also
 * asks for the consumptions of ended contracts. Emits the first stored list.
 */
open class GetMonthlyGasConsumptionUseCase : KoinComponent {

    private val monthlyGasConsumptionsRepository: MonthlyGasConsumptionsRepository by inject()

    fun execute(
        beginMonth: String?,
        endMonth: String?,
        forceRefresh: Boolean,
        includeHistory: Boolean
    ): Single<List<GlobalConsumptions>> = monthlyGasConsumptionsRepository.observeMonthlyGasConsumptions(
        StringUtils.parseDate(beginMonth, MONTH_PATTERN),
        StringUtils.parseDate(endMonth, MONTH_PATTERN),
        forceRefresh,
        includeHistory
    ).firstOrError()

    companion object {
        private const val MONTH_PATTERN = "yyyy-MM"
    }
}
