package com.zalvonex.edfdata.network.api.arom


import retrofit2.Retrofit
import toothpick.ktp.KTP

/**
 * Gives the offers services' interface (challenges).
 */
class AromServicesAppApiFactory : BaseAromServicesApiFactory<IAromAppApi>() {

    /**
     * Built once, on first use, from the root scope's "AROM_SERVICES" Retrofit.
     */
    @JvmField
    val api: Lazy<IAromAppApi> = lazy {
        KTP.openRootScope().getInstance(Retrofit::class.java, "AROM_SERVICES").create(IAromAppApi::class.java)
    }
}
