package com.zalvonex.edfetmoi.domain.usecase.energydonation

import com.zalvonex.edfdata.repository.configuration.IUrlRepository
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase

/**
 * What the energy-donation view model builds its state from: the selected business partner's id,
 * the web service list (the donation entry address) and the tagging of web-view addresses.
 */
class GetEnergyDonationViewStateUseCase(
    val getSelectedTradeAgreementBusinessPartnerIdUseCase: GetSelectedTradeAgreementBusinessPartnerIdUseCase,
    val urlRepository: IUrlRepository,
    val addCpTagParametersToUriUseCase: AddCpTagParametersToUriUseCase,
)
