package com.zalvonex.edfdata.network.api.psc

import com.zalvonex.edfdata.network.api.BaseRequest
import com.zalvonex.edfdata.network.api.IWsConfig
import com.zalvonex.edfdata.network.domain.GetUrlAndNameFromCodeUseCase
import com.dynatrace.android.agent.Dynatrace
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.HttpException
import toothpick.ktp.KTP

/**
 * Base of the requests to the customer API (XML operations posted to /ws/<operation>/invoke),
 * whose configuration is bound as "PSC".
 */
abstract class BasePscAppRequest<T> : BaseRequest<T, IPscAppApi>() {

    override fun getWsConfig(): IWsConfig =
        KTP.openRootScope().getInstance(IWsConfig::class.java, "PSC")

    override fun getApi(): IPscAppApi =
        KTP.openRootScope().getInstance(PscAppApiFactory::class.java).api.value

    /**
     * The base URL chosen for this request's web-service code.
     */
    open fun getBaseUrl(): String = getBaseUrl(getWebserviceCode())

    /**
     * The code's address and name in the CMS list, or the base URL and the default path and name.
     */
    override fun determineWsDetails(): BaseRequest.WsDetails {
        val baseUrl = getBaseUrl()
        if (isMockedWs(baseUrl)) {
            return BaseRequest.WsDetails(baseUrl + getDefaultUrlPath(), getDefaultWsName())
        }
        val urlAndName = GetUrlAndNameFromCodeUseCase()(getWebserviceCode())
        val url = urlAndName[GetUrlAndNameFromCodeUseCase.URL]
        val name = urlAndName[GetUrlAndNameFromCodeUseCase.NAME]
        return BaseRequest.WsDetails(
            if (url.isNullOrEmpty()) baseUrl + getDefaultUrlPath() else url,
            if (name.isNullOrEmpty()) getDefaultWsName() else name,
        )
    }

    override fun getDynatraceName(): String =
        urlWsEdfRepository.getRemoteNameByWsCode(getWebserviceCode(), getDefaultWsName())

    /**
     * The number in a service status code, reported as the call's return code: "PSC0000" gives 0,
     * "PSC5803" 5803; a code without digits (or none) gives -1.
     */
    /**
     * Reports the call under the given name: an action entered when it runs, its HTTP error code
     * if it fails, left when it ends.
     */
    fun Completable.withDynatrace(name: String): Completable {
        val action = Dynatrace.enterAction("resp_$name")
        return doOnError { error ->
            if (error is HttpException) action.reportValue("httpCode_$name", error.code())
        }.doFinally { action.leaveAction() }
    }

    fun <R> Single<R>.withDynatrace(name: String): Single<R> {
        val action = Dynatrace.enterAction("resp_$name")
        return doOnError { error ->
            if (error is HttpException) action.reportValue("httpCode_$name", error.code())
        }.doFinally { action.leaveAction() }
    }

    fun extractDigits(code: String?): Int =
        code?.filter { it.isDigit() }?.takeIf { it.isNotEmpty() }?.toIntOrNull() ?: -1
}
