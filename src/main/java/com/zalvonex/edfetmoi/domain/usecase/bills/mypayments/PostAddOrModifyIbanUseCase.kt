/*
 * Sends an IBAN add-or-modify request for a business partner and agreement: the four arguments go
 * into one request object, and the repository's Completable is returned as is.
 */
package com.zalvonex.edfetmoi.domain.usecase.bills.mypayments

import com.zalvonex.edfdata.repository.bill.BillRepository
import com.zalvonex.edfdata.repository.bill.remote.PostAjouterModifierIbanRequest
import io.reactivex.Completable

class PostAddOrModifyIbanUseCase {

    fun addOrModifyIban(idBP: String, idAgreement: String, owner:String, iban: String): Completable {
        val postAjouterModifierIbanRequest =
            PostAjouterModifierIbanRequest(idBP, idAgreement, owner, iban)

        return BillRepository.requestAjouterModifierIban(postAjouterModifierIbanRequest)
    }
}
