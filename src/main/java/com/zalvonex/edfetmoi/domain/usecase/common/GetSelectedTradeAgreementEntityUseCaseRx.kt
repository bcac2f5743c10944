package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfdata.repository.tradeagreement.TradeAgreementRepository
import com.zalvonex.edfdata.repository.tradeagreement.local.DefaultTradeAgreementDataStore
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import io.reactivex.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The trade agreement the customer has selected, or the first one when none is selected (or the
 * selected one is no longer listed). Fails when the customer has none.
 */
class GetSelectedTradeAgreementEntityUseCaseRx : KoinComponent {

    fun execute(): Single<TradeAgreementEntity> =
        TradeAgreementRepository.observeTradeAgreementList(false)
            .firstOrError()
            .map { tradeAgreements ->
                val selectedId = get<DefaultTradeAgreementDataStore>().getSelectedTradeAgreementId()
                tradeAgreements.firstOrNull { it.id == selectedId }
                    ?: tradeAgreements.firstOrNull()
                    ?: throw NoSuchElementException("No trade agreement")
            }
}
