package com.zalvonex.edfdata.network.api.external.akamai.di

import com.zalvonex.edfdata.network.api.IWsConfig
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Inject
import javax.inject.Provider

//Retrofit patron facade : simplifie interaction avec webservice HTTP
//instancie par un provider : gere creation de l'instance complexe

class AkamaiRetrofitProvider @Inject constructor()
    : Provider<Retrofit> {

    @Inject
    lateinit var configWs: IWsConfig

    @Inject
    lateinit var httpClient: OkHttpClient

    override fun get(): Retrofit {
        val builder : Retrofit.Builder = Retrofit.Builder()

        // Retrofit rejects a base URL whose path does not end in "/". For example, "host/api"
        // becomes "host/api/".
        builder.baseUrl(configWs.getBaseUrl()+"/") //initialiser conf : url WS, factory pour convertir response recue...
        builder.callFactory(httpClient)

        val converterFactory: GsonConverterFactory = GsonConverterFactory.create()
        builder.addConverterFactory(converterFactory)

        // Calls returned as Rx types subscribe on the io scheduler by default, so callers need not
        // set subscribeOn.
        builder.addCallAdapterFactory(
            RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))

        return  builder.build()
    }
}
