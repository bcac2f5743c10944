package com.zalvonex.edfdata.repository.energyoffer.remote

import com.zalvonex.edfdata.repository.energyoffer.model.ElectricityOffersEntity
import io.reactivex.Single

/**
 * The electricity offers of the CMS.
 */
interface GetElectricityOffersFromRequest {
    /**
     * When set, the document's variant for the offers sold in the customer area (VAE) is read.
     */
    var isVae: Boolean

    fun execute(): Single<List<ElectricityOffersEntity>>
}
