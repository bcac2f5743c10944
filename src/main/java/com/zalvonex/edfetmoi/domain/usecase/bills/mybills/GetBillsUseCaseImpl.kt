/*
 * Fetches a trade agreement's bills from the bill list repository, passing BillDataStore and
 * forceRefresh through, and keeps only the first list the stream emits.
 */
package com.zalvonex.edfetmoi.domain.usecase.bills.mybills

import com.zalvonex.edfdata.repository.bill.IBillsListRepository
import com.zalvonex.edfdata.repository.bill.local.BillDataStore
import com.zalvonex.edfdata.repository.bill.model.BillEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import io.reactivex.Single
import toothpick.ktp.KTP

/**
 * The bill list repository is a Toothpick singleton of the root scope.
 */
class GetBillsUseCaseImpl : GetBillsUseCase {

    /**
     * firstOrError ends after the first emitted list and errors if the stream completes without
     * emitting one.
     */
    override fun execute(tradeAgreementEntity: TradeAgreementEntity, forceRefresh: Boolean): Single<List<BillEntity>> =
        KTP.openRootScope()
            .getInstance(IBillsListRepository::class.java)
            .observeBillsFromListx(tradeAgreementEntity.id, tradeAgreementEntity.bp.id, BillDataStore, forceRefresh)
            .firstOrError()
}
