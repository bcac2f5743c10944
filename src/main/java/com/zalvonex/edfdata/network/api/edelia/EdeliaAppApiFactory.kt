package com.zalvonex.edfdata.network.api.edelia

import com.zalvonex.edfdata.network.api.BaseApiFactory
import retrofit2.Retrofit
import toothpick.ktp.KTP

/**
 * Gives the consumption API's main interface.
 */
class EdeliaAppApiFactory : BaseApiFactory<IEdeliaAppApi>() {

    /**
     * Built once, on first use, from the root scope's "EDELIA" Retrofit.
     */
    @JvmField
    val api: Lazy<IEdeliaAppApi> = lazy {
        KTP.openRootScope().getInstance(Retrofit::class.java, "EDELIA").create(IEdeliaAppApi::class.java)
    }
}
