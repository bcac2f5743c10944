package com.zalvonex.edfdata.repository.bill.usecase

import timber.log.Timber

/**
 * Updates the partner's address kept in the cache (the Rx form). Only its completion step is called
 * from outside: it runs once the cache holds the new address.
 */
class UpdatePartnerAddressInCacheRxUseCase {

    companion object {
        /** The cache holds the partner's new address. */
        @JvmStatic
        fun onCacheUpdated() {
            Timber.d("Partner address updated in cache")
        }
    }
}
