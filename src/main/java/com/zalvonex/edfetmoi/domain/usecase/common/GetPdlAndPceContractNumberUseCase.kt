package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import io.reactivex.Single

/**
 * The meter point numbers of the selected trade agreement: the electricity contract's PDL first,
 * the gas contract's PCE second (an empty string when the agreement has no such contract). The
 * web services that take both (the eligible services packages, the consents) read the pair.
 */
class GetPdlAndPceContractNumberUseCase {

    fun execute(): Single<Pair<String, String>> =
        GetSelectedTradeAgreementEntityUseCaseRx().execute()
            .map { tradeAgreement ->
                val pdl = tradeAgreement.contractList
                    .firstOrNull { it.offer.energy == Transco01.ELECTRICITE }?.meterPointNumber ?: ""
                val pce = tradeAgreement.contractList
                    .firstOrNull { it.offer.energy == Transco01.GAZ }?.meterPointNumber ?: ""
                Pair(pdl, pce)
            }
}
