package com.zalvonex.edfetmoi.domain.usecase.session

import com.zalvonex.edfdata.repository.tradeagreement.local.DefaultTradeAgreementDataStore
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The trade agreement to select by default among the user's ones: the one the user selected last
 * (its id is kept by DefaultTradeAgreementDataStore), else the first of the list. An empty list
 * gives a blank agreement, without entity.
 */
class DetermineDefaultTradeAgreementUseCase : KoinComponent {

    fun execute(tradeAgreements: List<TradeAgreement>): TradeAgreement {
        val selectedId = get<DefaultTradeAgreementDataStore>().getSelectedTradeAgreementId()
        return tradeAgreements.firstOrNull { selectedId != null && it.tradeAgreementEntity?.id == selectedId }
            ?: tradeAgreements.firstOrNull()
            ?: TradeAgreement()
    }
}
