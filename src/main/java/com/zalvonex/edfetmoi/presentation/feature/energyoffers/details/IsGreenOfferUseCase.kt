package com.zalvonex.edfetmoi.presentation.feature.energyoffers.details

import com.zalvonex.edfetmoi.data.model.enums.transco.Transco02

/**
 * Whether an electricity offer code is one of the green offers (green, green week-end, green for
 * electric vehicles, regional green), the offers whose details show the green bloc.
 */
class IsGreenOfferUseCase {

    fun isGreenOffer(code: String?): Boolean = code != null && code in GREEN_OFFER_CODES

    operator fun invoke(code: String?): Boolean = isGreenOffer(code)

    companion object {
        val GREEN_OFFER_CODES = setOf(
            Transco02.ELEC_PE_VERT.key,
            Transco02.ELEC_PE_WE.key,
            Transco02.ELEC_PF3_VE.key,
            Transco02.ELEC_PE_VE_LOCALE.key
        )
    }
}
