package com.zalvonex.edfetmoi.common.abtest

import timber.log.Timber

/**
 * The A/B testing hook: the visitor is known by the encoded customer-area id, and testing is
 * switched on once the visitor accepted the personalisation cookies. The testing SDK itself is not
 * part of this build, so activation only records that it may run.
 */
class BridaDorUtils {

    fun setEncodedId(encodedId: String) {
        visitorId = encodedId
    }

    companion object {
        /** The visitor's encoded id, once known. */
        @JvmStatic
        var visitorId: String? = null
            private set

        /** Whether A/B testing was switched on. */
        @JvmStatic
        var isActive: Boolean = false
            private set

        @JvmStatic
        fun activate() {
            isActive = true
            Timber.i("A/B testing activated for %s", visitorId)
        }
    }
}
