package com.zalvonex.edfdata.network.api.edelia

import com.zalvonex.edfdata.network.api.BaseApiFactory
import retrofit2.Retrofit
import toothpick.ktp.KTP

/**
 * Gives the consumption API's newsfeed interface.
 */
class EdeliaNewsfeedApiFactory : BaseApiFactory<IEdeliaNewsfeedApi>() {

    /**
     * Built once, on first use, from the root scope's "EDELIA" Retrofit.
     */
    @JvmField
    val api: Lazy<IEdeliaNewsfeedApi> = lazy {
        KTP.openRootScope().getInstance(Retrofit::class.java, "EDELIA").create(IEdeliaNewsfeedApi::class.java)
    }

    /**
     * The same interface, under the name its requests read.
     */
    @JvmField
    val edeliaNewsfeedApi: Lazy<IEdeliaNewsfeedApi> = api
}
