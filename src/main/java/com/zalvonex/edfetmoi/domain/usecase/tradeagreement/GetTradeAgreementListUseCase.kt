package com.zalvonex.edfetmoi.domain.usecase.tradeagreement

import com.zalvonex.edfdata.repository.tradeagreement.TradeAgreementRepository
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import io.reactivex.Single

/**
 * The customer's trade agreements, from the local store or, when [execute] is asked to sync (or
 * nothing is stored yet), from the contract list request.
 */
class GetTradeAgreementListUseCase {

    fun execute(isSyncRequired: Boolean): Single<List<TradeAgreementEntity>> =
        TradeAgreementRepository.observeTradeAgreementList(isSyncRequired).singleOrError()
}
