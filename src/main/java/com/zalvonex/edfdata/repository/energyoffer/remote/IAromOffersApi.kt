package com.zalvonex.edfdata.repository.energyoffer.remote

import com.zalvonex.edfdata.repository.energyoffer.model.RawAromOfferDetail
import com.zalvonex.edfdata.repository.energyoffer.model.RawAromOffers
import io.reactivex.Single
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url
import toothpick.ktp.KTP

/**
 * The offers API's calls about the offers on sale, on the root scope's "AROM" Retrofit.
 */
interface IAromOffersApi {

    /**
     * The offers on sale, with their tariff options.
     */
    @GET
    fun getOffers(
        @Url url: String,
        @Header("X-Request-Id") requestId: String
    ): Single<Response<RawAromOffers>>

    /**
     * The price grids of one offer.
     */
    @GET
    fun getOfferDetail(
        @Url url: String,
        @Query("codeOffre") offerCode: String,
        @Header("X-Request-Id") requestId: String
    ): Single<Response<RawAromOfferDetail>>

    companion object {
        /**
         * Built once, on first use.
         */
        val instance: IAromOffersApi by lazy {
            KTP.openRootScope().getInstance(Retrofit::class.java, "AROM").create(IAromOffersApi::class.java)
        }
    }
}
