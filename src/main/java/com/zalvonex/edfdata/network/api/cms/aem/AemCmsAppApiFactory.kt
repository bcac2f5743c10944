package com.zalvonex.edfdata.network.api.cms.aem

import com.zalvonex.edfdata.network.api.BaseApiFactory
import retrofit2.Retrofit
import toothpick.ktp.KTP

/**
 * Gives the CMS documents' interface.
 */
class AemCmsAppApiFactory : BaseApiFactory<ICmsAppApi>() {

    /**
     * Built once, on first use, from the root scope's "AEM" Retrofit.
     */
    @JvmField
    val api: Lazy<ICmsAppApi> = lazy {
        KTP.openRootScope().getInstance(Retrofit::class.java, "AEM").create(ICmsAppApi::class.java)
    }
}
