package com.zalvonex.edfdata.repository.energyoffer

import com.zalvonex.edfdata.repository.energyoffer.model.GeneralOfferEntity
import io.reactivex.Single

/**
 * The general descriptions of the offer tabs.
 */
interface GeneralOffersRepository {
    fun getGeneralDescriptionOffers(): Single<List<GeneralOfferEntity>>
}
