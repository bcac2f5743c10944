package com.zalvonex.edfdata.network.api.psc.di

import com.zalvonex.edfdata.network.api.IWsConfig
import com.zalvonex.edfdata.network.converter.AnnotatedConverterFactory

import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit of the customer API: XML bodies pass as they are, JSON ones through Gson.
 */
class PscRetrofitProvider @Inject constructor() : Provider<Retrofit> {

    @Inject
    lateinit var configWs: IWsConfig

    @Inject
    lateinit var httpClient: OkHttpClient

    override fun get(): Retrofit {
        val builder = Retrofit.Builder()
        // Retrofit takes a base URL whose path ends in "/"; every call gives its own address.
        builder.baseUrl(configWs.getBaseUrl().trimEnd('/') + "/")
        builder.callFactory(httpClient)

        // Calls marked JSON go through Gson; the XML operations post and read raw bodies.
        builder.addConverterFactory(
            AnnotatedConverterFactory(
                mapOf(AnnotatedConverterFactory.Json::class.java to GsonConverterFactory.create())
            )
        )
        builder.addConverterFactory(GsonConverterFactory.create())
        // Rx calls subscribe on the io scheduler unless told otherwise.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        return builder.build()
    }
}
