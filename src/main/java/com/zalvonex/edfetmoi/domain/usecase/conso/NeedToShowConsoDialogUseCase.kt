package com.zalvonex.edfetmoi.domain.usecase.conso

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement

/**
 * Whether the consumption screens show their information dialog, whose text says the figures are
 * estimates and points to the Equilibre profile: for an account with a trade agreement that has
 * contracts and is co-subscribed to Equilibre.
 */
object NeedToShowConsoDialogUseCase {

    @JvmStatic
    fun execute(tradeAgreement: TradeAgreement?): Boolean {
        val contracts = tradeAgreement?.tradeAgreementEntity?.contractList
        return tradeAgreement != null && !contracts.isNullOrEmpty() && tradeAgreement.accordCoSouscritEquilibre
    }
}
