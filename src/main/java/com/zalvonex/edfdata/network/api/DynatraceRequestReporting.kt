package com.zalvonex.edfdata.network.api

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfetmoi.common.tagging.DynatraceAction
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.HttpException
import retrofit2.Response

/**
 * What every request of the main stack reports of its calls: the actions, the HTTP codes and the
 * addresses called. Base of [BaseRequest].
 */
abstract class DynatraceRequestReporting {

    fun enterDynatraceAction(action: DynatraceAction, name: String): DTXAction =
        Dynatrace.enterAction(action.value + "_" + name)

    /**
     * Reports the HTTP code of the answer (or of the HTTP error) under the given name, then
     * leaves the action.
     */
    fun <R> Single<R>.sendHttpCodeToDynatrace(name: String, action: DTXAction): Single<R> =
        doOnSuccess { result ->
            if (result is Response<*>) action.reportValue("httpCode_$name", result.code())
        }.doOnError { error ->
            if (error is HttpException) action.reportValue("httpCode_$name", error.code())
        }.doFinally { action.leaveAction() }

    fun Completable.sendHttpCodeToDynatrace(name: String, action: DTXAction): Completable =
        doOnError { error ->
            if (error is HttpException) action.reportValue("httpCode_$name", error.code())
        }.doFinally { action.leaveAction() }

    /**
     * Reports the address called when the request runs.
     */
    fun <R> Single<R>.sendWebServiceUrlToDynatrace(url: String): Single<R> =
        doOnSubscribe { reportWebServiceUrl(url) }

    fun Completable.sendWebServiceUrlToDynatrace(url: String): Completable =
        doOnSubscribe { reportWebServiceUrl(url) }

    @JvmName("sendWebServiceUrlOfSingleToDynatrace")
    fun <R> sendWebServiceUrlToDynatrace(single: Single<R>, url: String): Single<R> =
        single.sendWebServiceUrlToDynatrace(url)

    private fun reportWebServiceUrl(url: String) {
        val action = Dynatrace.enterAction("ws_url")
        action.reportValue("url", url)
        action.leaveAction()
    }
}
