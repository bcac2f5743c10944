/*
 * Creates the IAkamaiAppApi proxy from the root scope's Retrofit instance named "AKAMAI", on first
 * access only.
 */
package com.zalvonex.edfdata.network.api.external.akamai

import retrofit2.Retrofit
import toothpick.ktp.KTP

internal class AkamaiAppApiFactory : BaseAkamaiApiFactory<IAkamaiAppApi>() {

    /**
     * Later reads reuse the same proxy, because Kotlin's lazy is synchronized by default.
     */
    val apiLazy: Lazy<IAkamaiAppApi> =
        lazy {
            val retrofit =
                KTP.openRootScope().getInstance(Retrofit::class.java, "AKAMAI")
            retrofit.create(IAkamaiAppApi::class.java)
        }
}
