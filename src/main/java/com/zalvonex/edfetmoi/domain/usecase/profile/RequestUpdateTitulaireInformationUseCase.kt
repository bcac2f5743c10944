package com.zalvonex.edfetmoi.domain.usecase.profile

import com.zalvonex.edfdata.repository.bill.BillRepository
import com.zalvonex.edfdata.repository.bill.remote.PostModifierDonneesPartenaireRequest
import io.reactivex.Completable

/**
 * The update of the contract holder's identity (civility, names, birth date) and of the
 * co-holder's names for the business partner [idBp], through the partner data update service.
 */
class RequestUpdateTitulaireInformationUseCase {

    fun execute(
        idBp: String,
        civility: String?,
        lastName: String?,
        firstName: String?,
        birthDate: String?,
        coTituLastName: String?,
        coTituFirstName: String?
    ): Completable = BillRepository.requestUpdateContactInformations(
        PostModifierDonneesPartenaireRequest(idBp, civility, lastName, firstName, birthDate, coTituLastName, coTituFirstName)
    )
}
