package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfdata.repository.tradeagreement.local.DefaultTradeAgreementDataStore
import com.zalvonex.edfdata.repository.tradeagreement.local.TradeAgreementDataStore
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The selected trade agreement among those already fetched this session (the first one when none
 * is selected); null before the list was fetched.
 */
open class GetSelectedTradeAgreementEntityUseCase : KoinComponent {

    open fun execute(): TradeAgreementEntity? {
        val tradeAgreements = TradeAgreementDataStore.getTradeAgreementList().blockingGet() ?: return null
        val selectedId = get<DefaultTradeAgreementDataStore>().getSelectedTradeAgreementId()
        return tradeAgreements.firstOrNull { it.id == selectedId } ?: tradeAgreements.firstOrNull()
    }

    operator fun invoke(): TradeAgreementEntity? = execute()

    fun getSelectedTradeAgreementEntity(): TradeAgreementEntity? = execute()
}
