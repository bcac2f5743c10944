package com.zalvonex.edfdata.network.api.psc


import retrofit2.Retrofit
import toothpick.ktp.KTP

/**
 * Gives the customer API's interface.
 */
class PscAppApiFactory : BasePscApiFactory<IPscAppApi>() {

    /**
     * Built once, on first use, from the root scope's "PSC" Retrofit.
     */
    @JvmField
    val api: Lazy<IPscAppApi> = lazy {
        KTP.openRootScope().getInstance(Retrofit::class.java, "PSC").create(IPscAppApi::class.java)
    }
}
