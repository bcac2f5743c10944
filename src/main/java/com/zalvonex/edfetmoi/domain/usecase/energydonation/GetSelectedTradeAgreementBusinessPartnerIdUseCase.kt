package com.zalvonex.edfetmoi.domain.usecase.energydonation

import com.zalvonex.edfetmoi.domain.usecase.INewsFeedDomainContract
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCase

/**
 * The id of the business partner who holds the selected trade agreement; empty when no trade
 * agreement is selected (the energy-donation screen then answers with an expired session).
 */
class GetSelectedTradeAgreementBusinessPartnerIdUseCase(
    private val getSelectedTradeAgreementEntityUseCase: GetSelectedTradeAgreementEntityUseCase = GetSelectedTradeAgreementEntityUseCase(),
) : INewsFeedDomainContract.GetSelectedTradeAgreementBusinessPartnerIdUseCase {

    override fun execute(): String = getSelectedTradeAgreementEntityUseCase.execute()?.bp?.id.orEmpty()
}
