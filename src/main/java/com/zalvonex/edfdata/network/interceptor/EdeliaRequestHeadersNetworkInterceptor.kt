/*
 * Stamps every request that passes through it with the bearer token, person and site identifiers,
 * app name, language and a close-connection header, then times the call with the monitoring
 * helpers. Each intercept first blocks until the current trade agreement is emitted and stores it
 * in a field, which the site header then reads. The timing handle from startWebRequest is closed
 * by finishWebRequest with either the response or the caught exception.
 */
package com.zalvonex.edfdata.network.interceptor

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.WebRequestTiming
import com.zalvonex.edfdata.network.api.IWsConfig
import com.zalvonex.edfdata.network.domain.GetAccessTokenHeaderValueUseCase
import com.zalvonex.edfdata.network.domain.GetPersonExtIdValueUseCase
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.common.tagging.finishWebRequest
import com.zalvonex.edfetmoi.common.tagging.startWebRequest
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent
import timber.log.Timber
import toothpick.ktp.KTP

/**
 * ajouter quelques en-têtes http à toutes les requêtes, telles que l’autorisation.
 */
internal class EdeliaRequestHeadersNetworkInterceptor : Interceptor, KoinComponent {

  lateinit var tradeAgreementEntity: TradeAgreementEntity

  @Inject
  lateinit var getPersonExtIdValueUseCase: GetPersonExtIdValueUseCase

  @Inject
  lateinit var getAccessTokenHeaderValueUseCase: GetAccessTokenHeaderValueUseCase

  override fun intercept(chain: Interceptor.Chain): Response {

    // blockingFirst waits on the calling thread for the first emission, and throws if the stream
    // completes without one; the map lambda only assigns the field.
    ToothpickUtils.getTradeAgreementRepository().observeCurrentTradeAgreement().map { currentTradeEntity ->

      tradeAgreementEntity = currentTradeEntity.tradeAgreement
    }.blockingFirst()
    
    val originalRequest = chain.request()
    val requestBuilder = originalRequest.newBuilder()
      .header("Authorization", getAccessTokenHeaderValueUseCase.getBearerHeaderValue())
      .header("person-ext-id", getPersonExtIdValueUseCase.invoke())
      .header("site-ext-id", tradeAgreementEntity.id)

    val moduleType = KTP.openRootScope().getInstance(IWsConfig::class.java, "EDELIA")
    val appName = moduleType.getAppName()

    // A null app name is sent as an empty User-Agent value.
    requestBuilder.header("User-Agent", appName ?: "")
      .header("Accept-Language", GlobalConstants.ACCEPT_LANGUAGE)
      .header("Connection", "close")


    val request = requestBuilder.build()

    var dtxAction: DTXAction? = null
    val dtxWebRequestTiming: WebRequestTiming?

    val request1 = startWebRequest(request)
    dtxWebRequestTiming = request1.second
    dtxAction = request1.first

    try {
      val response = chain.proceed(request)
      finishWebRequest(request, dtxAction, dtxWebRequestTiming, null, response, null)

      return response
    } catch (e: Exception) {
      Timber.e(e.localizedMessage)
      finishWebRequest(request, dtxAction, dtxWebRequestTiming, null, null, e)

      // On failure the request is rebuilt from the same builder and proceeded once more; an
      // exception from this second call reaches the caller without being recorded.
      val request = requestBuilder.build()
      return chain.proceed(request)
    }
  }
}
