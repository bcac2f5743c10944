package com.zalvonex.edfdata.network.api.external.edelia

import com.zalvonex.edfdata.network.api.BaseApiFactory
import retrofit2.Retrofit
import toothpick.ktp.KTP

/**
 * Gives the external consumption component's interface.
 */
class ExternalEdeliaAppApiFactory : BaseApiFactory<IExternalEdeliaAppApi>() {

    /**
     * Built once, on first use, from the root scope's "EXTERNAL_EDELIA" Retrofit.
     */
    @JvmField
    val api: Lazy<IExternalEdeliaAppApi> = lazy {
        KTP.openRootScope().getInstance(Retrofit::class.java, "EXTERNAL_EDELIA").create(IExternalEdeliaAppApi::class.java)
    }
}
