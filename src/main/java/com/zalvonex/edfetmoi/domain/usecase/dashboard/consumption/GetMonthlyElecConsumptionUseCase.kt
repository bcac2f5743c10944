package com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption

import com.zalvonex.edfdata.database.GlobalConsumptions
import com.zalvonex.edfdata.repository.consumption.MonthlyElecConsumptionsRepository
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.consumption.monthly.RequestMonthlyElecConsumptionsUseCase
import io.reactivex.Single

/**
 * The smart monthly and yearly electricity consumptions of the selected trade agreement between
 * two months ("yyyy-MM"): fetched and stored first (again only with forceRefresh once held),
 * then read back from the repository. The DI definition sets the repository.
 */
open class GetMonthlyElecConsumptionUseCase {

    lateinit var repository: MonthlyElecConsumptionsRepository

    private val getSelectedTradeAgreementEntityUseCaseRx = GetSelectedTradeAgreementEntityUseCaseRx()

    fun execute(beginMonth: String?, endMonth: String?, forceRefresh: Boolean): Single<List<GlobalConsumptions>> =
        RequestMonthlyElecConsumptionsUseCase(repository, getSelectedTradeAgreementEntityUseCaseRx)
            .execute(
                StringUtils.parseDate(beginMonth, MONTH_PATTERN),
                StringUtils.parseDate(endMonth, MONTH_PATTERN),
                forceRefresh,
                true
            )
            .andThen(getSelectedTradeAgreementEntityUseCaseRx.execute())
            .map { tradeAgreement -> repository.getCompatGlobalConsumptions(tradeAgreement.id) ?: emptyList() }

    operator fun invoke(beginMonth: String?, endMonth: String?, forceRefresh: Boolean): Single<List<GlobalConsumptions>> =
        execute(beginMonth, endMonth, forceRefresh)

    companion object {
        private const val MONTH_PATTERN = "yyyy-MM"
    }
}
