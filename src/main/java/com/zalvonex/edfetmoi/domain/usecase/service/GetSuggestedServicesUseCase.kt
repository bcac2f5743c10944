package com.zalvonex.edfetmoi.domain.usecase.service

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement

/**
 * The services suggested to the customer: the contractual services the trade agreement is
 * eligible to that are not among its subscribed (recurrent promoting) services, by name, in their
 * order.
 */
class GetSuggestedServicesUseCase {

    operator fun invoke(tradeAgreement: TradeAgreement?): List<String> {
        val subscribed = tradeAgreement?.recurrentPromotingServices.orEmpty().map { it.name }.toSet()
        return tradeAgreement?.contractualEligibilityServices.orEmpty()
            .map { it.name }
            .filter { it !in subscribed }
    }
}
