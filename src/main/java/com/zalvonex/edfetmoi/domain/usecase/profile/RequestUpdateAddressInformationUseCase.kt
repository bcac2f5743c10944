package com.zalvonex.edfetmoi.domain.usecase.profile

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx

/**
 * The update of the customer's postal address, for the selected trade agreement's business
 * partner. The address dialog only resolves it (Koin); no member of it is called yet.
 */
open class RequestUpdateAddressInformationUseCase {

    lateinit var getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx
}

class RequestUpdateAddressInformationUseCaseImpl(
    getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx
) : RequestUpdateAddressInformationUseCase() {

    init {
        this.getSelectedTradeAgreementEntityUseCaseRx = getSelectedTradeAgreementEntityUseCaseRx
    }
}
