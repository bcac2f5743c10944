/*
 * Adds the bearer token, person and site identifiers and the accept language to each request, then
 * reports the call's timing to the monitoring helpers. Like the request-headers interceptor, it
 * first blocks until the current trade agreement is emitted and keeps it in a field for the site
 * header. Headers are set with header(), so values already on the request are replaced rather than
 * duplicated.
 */
package com.zalvonex.edfdata.network.interceptor

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.WebRequestTiming
import com.zalvonex.edfdata.network.domain.GetAccessTokenHeaderValueUseCase
import com.zalvonex.edfdata.network.domain.GetPersonExtIdValueUseCase
import com.zalvonex.edfdata.network.domain.GetSiteExtIdValueUseCase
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

/**
 * cet intercepteur est utilisé pour les requêtes réseau externes.
 */
internal class ExternalEdeliaNetworkInterceptor : Interceptor, KoinComponent {

  lateinit var tradeAgreementEntity: TradeAgreementEntity

  @Inject
  lateinit var getPersonExtIdValueUseCase: GetPersonExtIdValueUseCase
  @Inject
  lateinit var getAccessTokenHeaderValueUseCase: GetAccessTokenHeaderValueUseCase
  @Inject
  lateinit var getSiteExtIdValueUseCase: GetSiteExtIdValueUseCase

  override fun intercept(chain: Interceptor.Chain): Response {

    // intercept stays blocked on the calling thread until the repository emits once; if the stream
    // completes empty, blockingFirst throws and no request is sent.
    ToothpickUtils.getTradeAgreementRepository().observeCurrentTradeAgreement().map { currentTradeEntity ->
      tradeAgreementEntity = currentTradeEntity.tradeAgreement
    }.blockingFirst()


    val originalRequest = chain.request()
    val requestBuilder = originalRequest.newBuilder()
      .header("Authorization", getAccessTokenHeaderValueUseCase.getBearerHeaderValue())
      .header("person-ext-id", getPersonExtIdValueUseCase.invoke())
      .header("site-ext-id", tradeAgreementEntity.id)
      .header("Accept-Language", GlobalConstants.ACCEPT_LANGUAGE)

    val request = requestBuilder.build()

    var dtxAction: DTXAction? = null
    val dtxWebRequestTiming: WebRequestTiming?

    val request1 = startWebRequest(request)
    // startWebRequest returns a pair: the action first and the timing second, and both are handed
    // back to finishWebRequest.
    dtxWebRequestTiming = request1.second
    dtxAction = request1.first

    try {
      val response = chain.proceed(request)
      finishWebRequest(request, dtxAction, dtxWebRequestTiming, null, response, null)

      return response
    } catch (e: Exception) {
      Timber.e(e.localizedMessage)
      finishWebRequest(request, dtxAction, dtxWebRequestTiming, null, null, e)

      // After a failed call is recorded, the same built request is proceeded again, and its result
      // or exception goes to the caller unrecorded.
      return chain.proceed(request)
    }
  }
}
