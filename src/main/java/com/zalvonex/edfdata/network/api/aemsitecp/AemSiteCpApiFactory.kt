package com.zalvonex.edfdata.network.api.aemsitecp

import com.zalvonex.edfdata.network.api.BaseApiFactory
import retrofit2.Retrofit
import toothpick.ktp.KTP

/**
 * Gives the public site files' interface.
 */
class AemSiteCpApiFactory : BaseApiFactory<IAemSiteCpApi>() {

    /**
     * Built once, on first use, from the root scope's "AEM" Retrofit.
     */
    @JvmField
    val api: Lazy<IAemSiteCpApi> = lazy {
        KTP.openRootScope().getInstance(Retrofit::class.java, "AEM").create(IAemSiteCpApi::class.java)
    }
}
