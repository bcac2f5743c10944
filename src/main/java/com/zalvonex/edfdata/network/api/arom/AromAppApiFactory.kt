package com.zalvonex.edfdata.network.api.arom

import com.zalvonex.edfdata.network.api.BaseApiFactory
import retrofit2.Retrofit
import toothpick.ktp.KTP

/**
 * Gives the offers API's interface.
 */
class AromAppApiFactory : BaseApiFactory<IAromAppApi>() {

    /**
     * Built once, on first use, from the root scope's "AROM" Retrofit.
     */
    @JvmField
    val api: Lazy<IAromAppApi> = lazy {
        KTP.openRootScope().getInstance(Retrofit::class.java, "AROM").create(IAromAppApi::class.java)
    }
}
