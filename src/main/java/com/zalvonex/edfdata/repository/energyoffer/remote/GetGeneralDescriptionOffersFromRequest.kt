package com.zalvonex.edfdata.repository.energyoffer.remote

import com.zalvonex.edfdata.repository.energyoffer.model.GeneralOfferEntity
import io.reactivex.Single

/**
 * The general descriptions of the offer tabs, from the CMS.
 */
interface GetGeneralDescriptionOffersFromRequest {
    fun execute(): Single<List<GeneralOfferEntity>>
}
