/*
 * Turns a new street address into a partner address update sent through the bill repository. The
 * partner id is read from the trade agreement that GetSelectedTradeAgreementEntityUseCaseRx emits,
 * the request is built in map and sent in flatMapCompletable, and an error from that source skips
 * the send.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil

import com.zalvonex.edfdata.repository.address.model.StreetEntity
import com.zalvonex.edfdata.repository.bill.BillRepository
import com.zalvonex.edfdata.repository.bill.remote.PostModifierPartenaireAdresseRequest
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import io.reactivex.Completable

class RequestUpdateAddressInformationUseCase {
    /**
     * Must be assigned before execute is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx

    fun execute(newAddress: StreetEntity): Completable = getSelectedTradeAgreementEntityUseCaseRx.execute()
            .map { tradeAgreementEntity ->
                val idBp = tradeAgreementEntity.bp.id.let { it }
                // An empty number, complement, zip code or place is sent as null, while the street
                // name and city pass through even when empty.
                val rue = newAddress.number.let { if (it.isEmpty()) null else it }
                val voie = newAddress.streetName.let { it }
                val complementVoie = newAddress.complement.let { if (it.isEmpty()) null else it }
                val cp = newAddress.zipCode.let { if (it.isEmpty()) null else it }
                val ville = newAddress.cityName.let { it }
                val pays = newAddress.place.let { if (it.isEmpty()) null else it }
                PostModifierPartenaireAdresseRequest(idBp, rue, voie, complementVoie, cp, ville, pays)
            }
            .flatMapCompletable { value -> BillRepository.requestUpdateAddressInformations(value) }
}
