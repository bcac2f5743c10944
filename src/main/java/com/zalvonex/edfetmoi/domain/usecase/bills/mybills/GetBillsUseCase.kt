package com.zalvonex.edfetmoi.domain.usecase.bills.mybills

import com.zalvonex.edfdata.repository.bill.model.BillEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import io.reactivex.Single

/**
 * The bills of a trade agreement (those kept, unless forceRefresh asks the bill list service).
 */
interface GetBillsUseCase {
    fun execute(tradeAgreementEntity: TradeAgreementEntity, forceRefresh: Boolean = false): Single<List<BillEntity>>

    /** The use case for the callers that build it directly (the older main view model): as Koin provides it. */
    companion object {
        operator fun invoke(): GetBillsUseCase = GetBillsUseCaseImpl()
    }
}
