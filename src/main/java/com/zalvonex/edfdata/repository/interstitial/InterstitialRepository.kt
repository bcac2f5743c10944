package com.zalvonex.edfdata.repository.interstitial

import com.zalvonex.edfdata.repository.interstitial.model.BusinessOperationEntity
import com.zalvonex.edfdata.repository.interstitial.remote.GetBusinessOperationsFromRequest
import io.reactivex.Single

/**
 * The campaign pages (business operations), read from the CMS on each call. The request is set
 * by Toothpick's member injector.
 */
class InterstitialRepository : IInterstitialRepository {

    lateinit var getBusinessOperationsFromRequest: GetBusinessOperationsFromRequest

    override fun getBusinessOperations(): Single<List<BusinessOperationEntity>> =
        Single.defer { getBusinessOperationsFromRequest.execute() }
}
