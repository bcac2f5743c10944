package com.zalvonex.edfdata.network.api.digitalpaas


import retrofit2.Retrofit
import toothpick.ktp.KTP

/**
 * Gives the eligible-services catalogue's interface.
 */
class DigitalPaasAppApiFactory : BaseDigitalPaasApiFactory<IDigitalPaasApi>() {

    /**
     * Built once, on first use, from the root scope's "DIGITALPAAS" Retrofit.
     */
    @JvmField
    val api: Lazy<IDigitalPaasApi> = lazy {
        KTP.openRootScope().getInstance(Retrofit::class.java, "DIGITALPAAS").create(IDigitalPaasApi::class.java)
    }
}
