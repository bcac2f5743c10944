package com.zalvonex.edfetmoi.domain.usecase.profile

import com.zalvonex.edfdata.repository.address.model.StreetEntity
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import io.reactivex.Completable

/**
 * The update of the customer's postal address, for the selected trade agreement's business
 * partner (the request itself is the older profil use case's, with the same trade agreement).
 */
open class RequestUpdateAddressInformationUseCase {

    lateinit var getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx

    open fun execute(newAddress: StreetEntity): Completable =
        com.zalvonex.edfetmoi.domain.usecase.profil.RequestUpdateAddressInformationUseCase().also {
            it.getSelectedTradeAgreementEntityUseCaseRx = getSelectedTradeAgreementEntityUseCaseRx
        }.execute(newAddress)
}

class RequestUpdateAddressInformationUseCaseImpl(
    getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx
) : RequestUpdateAddressInformationUseCase() {

    init {
        this.getSelectedTradeAgreementEntityUseCaseRx = getSelectedTradeAgreementEntityUseCaseRx
    }
}
