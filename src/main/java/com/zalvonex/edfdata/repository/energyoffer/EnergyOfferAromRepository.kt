package com.zalvonex.edfdata.repository.energyoffer

import com.zalvonex.edfdata.repository.energyoffer.model.TariffOffersAromEntity
import com.zalvonex.edfdata.repository.energyoffer.remote.GetOfferDetailByIdFromAromRequest
import com.zalvonex.edfdata.repository.energyoffer.remote.GetOfferDetailFromAromRequest
import com.zalvonex.edfetmoi.domain.data.energyoffers.TariffLine
import io.reactivex.Single

/**
 * What the offers API says of the offers: which are on sale with which tariff options, and the
 * prices of one of them. Nothing is kept, each call reads the network.
 */
class EnergyOfferAromRepository(
    private val getOfferDetailFromAromRequest: GetOfferDetailFromAromRequest,
    private val getOfferDetailByIdFromAromRequest: GetOfferDetailByIdFromAromRequest
) {

    fun getOffersInformations(): Single<TariffOffersAromEntity> =
        Single.defer { getOfferDetailFromAromRequest.execute() }

    /**
     * The prices of the offer applying today, as display lines grouped by criteria.
     */
    fun getOfferTariffLines(offerCode: String): Single<Map<String, List<TariffLine>>> =
        Single.defer {
            // One request object serves every offer: its code is set and read in one step, so that
            // two offers asked at once (the electricity and gas cards) each get their own prices.
            synchronized(getOfferDetailByIdFromAromRequest) {
                getOfferDetailByIdFromAromRequest.apply { this.offerCode = offerCode }.execute()
            }
        }
}
