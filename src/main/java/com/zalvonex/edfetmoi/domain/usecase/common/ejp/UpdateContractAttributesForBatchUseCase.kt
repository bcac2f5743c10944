package com.zalvonex.edfetmoi.domain.usecase.common.ejp

import com.batch.android.Batch
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetActiveElectricityContractUseCase
import javax.inject.Inject

/**
 * Gives the push service the tariff options (pricing structures: EJP, Tempo, off-peak hours ...)
 * of the user's active electricity contracts, so that the peak-day notifications reach the users
 * who hold such an option.
 */
class UpdateContractAttributesForBatchUseCase @Inject constructor() {

    fun updateAttributes(tradeAgreements: List<TradeAgreement>?) {
        val pricingStructures = tradeAgreements.orEmpty()
            .mapNotNull { GetActiveElectricityContractUseCase().execute(it.tradeAgreementEntity)?.offer?.pricingStructure?.key }
            .distinct()
        Batch.User.editor()
            .setAttribute(ATTRIBUTE_PRICING_STRUCTURES, pricingStructures.joinToString("|"))
            .save()
    }

    companion object {
        const val ATTRIBUTE_PRICING_STRUCTURES = "pricing_structures"
    }
}
