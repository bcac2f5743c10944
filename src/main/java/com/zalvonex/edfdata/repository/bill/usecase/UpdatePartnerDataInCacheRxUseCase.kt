package com.zalvonex.edfdata.repository.bill.usecase

import timber.log.Timber

/**
 * Updates the partner's data kept in the cache (the Rx form). Only its completion step is called
 * from outside: it runs once the cache holds the new data.
 */
class UpdatePartnerDataInCacheRxUseCase {

    companion object {
        /** The cache holds the partner's new data. */
        @JvmStatic
        fun onCacheUpdated() {
            Timber.d("Partner data updated in cache")
        }
    }
}
