package com.zalvonex.edfdata.repository.satisfactionSurvey.remote

import com.zalvonex.edfdata.network.api.satisfactionSurvey.ISatisfactionSurveyApi
import com.zalvonex.edfdata.network.domain.GetUrlAndNameFromCodeUseCase
import com.zalvonex.edfetmoi.data.network.EDFWebServicesURLSUtils
import com.zalvonex.edfetmoi.domain.usecase.common.GetUserAgentUseCase
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Asks the survey service whether the user is due a satisfaction survey. The fields are filled by
 * SatisfactionSurveyRequest__MemberInjector. The address is the CMS list's entry for [WS_CODE], or
 * else the notifications address that the older survey service posts to.
 */
class SatisfactionSurveyRequest {

    lateinit var client: OkHttpClient

    lateinit var getUrlAndNameFromCodeUseCase: GetUrlAndNameFromCodeUseCase

    lateinit var getUserAgentUseCase: GetUserAgentUseCase

    /**
     * Emits true when the answer says to show the survey, false otherwise.
     */
    fun execute(furnitureNumber: String): Single<Boolean> = Single.defer {
        val url = getUrlAndNameFromCodeUseCase(WS_CODE)[GetUrlAndNameFromCodeUseCase.URL]
            ?: EDFWebServicesURLSUtils.getNotificationsUrl()
        val api = Retrofit.Builder()
            .baseUrl(url.toHttpUrl().resolve("/")!!)
            .callFactory(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(ISatisfactionSurveyApi::class.java)
        api.postSurvey(getUserAgentUseCase.execute(), url, SatisfactionSurveyBody(furnitureNumber))
            .map { response -> response.display == true }
    }

    companion object {
        /** The survey check's code in the CMS web-service list. */
        const val WS_CODE = "SATISFACTION_SURVEY"
    }
}
