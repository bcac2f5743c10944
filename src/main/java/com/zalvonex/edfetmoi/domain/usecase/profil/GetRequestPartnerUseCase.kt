/*
 * Requests the partner data for the business partner of a trade agreement from BillRepository,
 * backed by BillDataStore, and returns it as a Single.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil

import com.zalvonex.edfdata.repository.bill.BillRepository
import com.zalvonex.edfdata.repository.bill.local.BillDataStore
import com.zalvonex.edfdata.repository.bill.model.RequestPartnerEntity
import com.zalvonex.edfdata.repository.bill.remote.PostVisualiserPartenaireRequest
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import io.reactivex.Single

class GetRequestPartnerUseCase {

    fun getRequestPartner(tradeAgreement: TradeAgreement): Single<RequestPartnerEntity> {
        // The safe calls mean that a null tradeAgreementEntity, bp or id all lead to the error
        // branch.
        val tradeAgreementBusinessPartnerEntityId = tradeAgreement.tradeAgreementEntity?.bp?.id
        return if (tradeAgreementBusinessPartnerEntityId != null) {
            BillRepository.observeRequestPartner(
                PostVisualiserPartenaireRequest(
                    tradeAgreementBusinessPartnerEntityId = tradeAgreementBusinessPartnerEntityId
                ),
                BillDataStore
            ).singleOrError()
        } else {
            // The exception is created now but only reaches the caller when the Single is
            // subscribed.
            Single.error(Exception("tradeAgreementBusinessPartnerEntityId is null"))
        }
    }

}
