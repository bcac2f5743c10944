package com.zalvonex.edfdata.repository.energyoffer.remote

import com.zalvonex.edfdata.repository.energyoffer.model.GasOffersEntity
import io.reactivex.Single

/**
 * The gas offers of the CMS.
 */
interface GetGasOffersFromRequest {
    /**
     * When set, the document's variant for the offers sold in the customer area (VAE) is read.
     */
    var isVae: Boolean

    fun execute(): Single<List<GasOffersEntity>>
}
