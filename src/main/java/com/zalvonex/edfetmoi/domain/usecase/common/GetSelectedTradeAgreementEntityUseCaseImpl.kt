package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfdata.repository.tradeagreement.local.DefaultTradeAgreementDataStore
import com.zalvonex.edfdata.repository.tradeagreement.local.TradeAgreementDataStore
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity

/**
 * The implementation bound under [GetSelectedTradeAgreementEntityUseCase]: the selected id is read
 * from the given store and looked up among the cached trade agreements (the first one when none is
 * selected). With nothing cached yet, the trade agreements are read through
 * [GetSelectedTradeAgreementEntityUseCaseRx]; null when the customer has none.
 */
class GetSelectedTradeAgreementEntityUseCaseImpl(
    private val defaultTradeAgreementDataStore: DefaultTradeAgreementDataStore,
    private val getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx
) : GetSelectedTradeAgreementEntityUseCase() {

    override fun execute(): TradeAgreementEntity? {
        val cached = TradeAgreementDataStore.getTradeAgreementList().blockingGet()
        if (cached.isNullOrEmpty()) {
            return getSelectedTradeAgreementEntityUseCaseRx.execute().toMaybe()
                .onErrorComplete()
                .blockingGet()
        }
        val selectedId = defaultTradeAgreementDataStore.getSelectedTradeAgreementId()
        return cached.firstOrNull { it.id == selectedId } ?: cached.first()
    }
}
