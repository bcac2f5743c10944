package com.zalvonex.edfdata.network.api.aem

import com.zalvonex.edfdata.network.api.BaseApiFactory
import retrofit2.Retrofit
import toothpick.ktp.KTP

/**
 * Gives the CMS news and carousel interface.
 */
class AemCmsNewsfeedApiFactory : BaseApiFactory<IAemNewsfeedApi>() {

    /**
     * Built once, on first use, from the root scope's "AEM" Retrofit.
     */
    @JvmField
    val api: Lazy<IAemNewsfeedApi> = lazy {
        KTP.openRootScope().getInstance(Retrofit::class.java, "AEM").create(IAemNewsfeedApi::class.java)
    }
}
