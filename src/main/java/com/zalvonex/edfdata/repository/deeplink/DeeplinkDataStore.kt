package com.zalvonex.edfdata.repository.deeplink

import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl

/**
 * The destination of the link the app was opened with, kept from the public shell (which reads
 * the link) until the main shell opens it after sign-in. It is one value for the whole process,
 * whichever instance reads or writes it.
 */
class DeeplinkDataStore {

    fun save(redirectionUrl: EDFRedirectionUrl?) {
        pendingDeeplink = redirectionUrl
    }

    fun getDeeplink(): EDFRedirectionUrl? = pendingDeeplink

    fun clear() {
        pendingDeeplink = null
    }

    private companion object {
        @Volatile
        var pendingDeeplink: EDFRedirectionUrl? = null
    }
}
