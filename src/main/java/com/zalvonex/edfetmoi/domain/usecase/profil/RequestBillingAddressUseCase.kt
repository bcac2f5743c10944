/*
 * Fetches the billing address for a business partner number and a contract account number from
 * BillRepository, backed by BillDataStore, and returns it as a Single.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil

import com.zalvonex.edfdata.repository.bill.BillRepository
import com.zalvonex.edfdata.repository.bill.local.BillDataStore
import com.zalvonex.edfdata.repository.bill.model.RequestBillingAddressEntity
import com.zalvonex.edfdata.repository.bill.remote.PostVisualiserAdressesFacturationRequest
import io.reactivex.Single

class RequestBillingAddressUseCase {

    /**
     * BillDataStore is referenced as an object, so every instance shares the same store.
     */
    private val billDataStore = BillDataStore

    fun requestBillingAddress(
        numBp: String,
        numAccCo: String
    ): Single<RequestBillingAddressEntity> {
        val requestBillingAddress = PostVisualiserAdressesFacturationRequest(
            tradeAgreementEntityIdBpNumBp = numBp,
            tradeAgreementEntityIdAccCoNumAccCo = numAccCo
        )
        // singleOrError turns the repository stream into a Single. It errors if the stream
        // completes empty or emits more than once.
        return BillRepository.observeBillingAddress(requestBillingAddress, billDataStore).singleOrError()
    }

}
