package com.zalvonex.edfdata.repository.bill

import com.zalvonex.edfdata.repository.bill.remote.PostAjouterModifierIbanRequest
import io.reactivex.Completable

/**
 * The bills' and payment means' web services. So far only the IBAN update is written.
 */
object BillRepository {

    /**
     * Runs the given IBAN add-or-modify request when the Completable is subscribed.
     */
    fun requestAjouterModifierIban(request: PostAjouterModifierIbanRequest): Completable =
        Completable.defer { request.execute() }

    fun requestUpdateIban(bpId: String, tradeAgreementId: String, ownerName: String, iban: String): Completable =
        requestAjouterModifierIban(PostAjouterModifierIbanRequest(bpId, tradeAgreementId, ownerName, iban))
}
