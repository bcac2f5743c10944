package com.zalvonex.edfetmoi.domain.usecase.consumption.monthly

import com.zalvonex.edfdata.repository.consumption.MonthlyElecConsumptionsRepository
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import io.reactivex.Completable
import java.util.Date

/**
 * Asks the monthly electricity consumptions repository to fetch the months of the selected trade
 * agreement; the repository is given through the constructor, unlike the gas use cases.
 */
open class RequestMonthlyElecConsumptionsUseCase(
    val monthlyElecConsumptionsRepository: MonthlyElecConsumptionsRepository,
    val getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx =
        GetSelectedTradeAgreementEntityUseCaseRx()
) {

    /**
     * Fetches and stores the months from beginMonth to endMonth (with the yearly totals when
     * includeHistory is set). Without forceRefresh, a contract whose consumptions are already
     * held completes at once. Null months fail.
     */
    fun execute(beginMonth: Date?, endMonth: Date?, forceRefresh: Boolean, includeHistory: Boolean): Completable {
        if (beginMonth == null || endMonth == null) {
            return Completable.error(IllegalArgumentException("Null months"))
        }
        return getSelectedTradeAgreementEntityUseCaseRx.execute()
            .flatMapCompletable { tradeAgreement ->
                // An agreement without an electricity contract (gas only) has no electricity months to fetch
                if (!forceRefresh && monthlyElecConsumptionsRepository.getCompatGlobalConsumptions(tradeAgreement.id) != null ||
                    tradeAgreement.contractList.none { it.offer.energy == Transco01.ELECTRICITE }) {
                    Completable.complete()
                } else {
                    monthlyElecConsumptionsRepository.fetchMonthlyElecConsumptions(
                        beginMonth, endMonth, tradeAgreement.id, includeHistory
                    )
                }
            }
    }
}
