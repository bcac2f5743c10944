/*
 * Plugs the PSC client into the abstract token-refresh interceptor. It supplies client preparation
 * before each token check, and the bearer value that the base compares after a 401 to tell whether
 * another thread already refreshed the token.
 */
package com.zalvonex.edfdata.network.interceptor

import com.zalvonex.edfdata.network.api.psc.PscAppApiFactory
import com.zalvonex.edfdata.network.domain.GetAccessTokenHeaderValueUseCase
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import toothpick.ktp.KTP

internal class PscAuthenticatedInterceptor : AbstractAuthenticatedInterceptor() {

  @Inject
  lateinit var pscAppApiFactory: PscAppApiFactory

  override fun initApiClient() {
    pscAppApiFactory
    KTP.openRootScope().getInstance(OkHttpClient::class.java, "PSC") as OkHttpClient
  }

  override fun getAccessTokenHeaderValue() = GetAccessTokenHeaderValueUseCase().getBearerHeaderValue()

  override fun addAuthorizationHeader(request: Request): Request {
    return request.newBuilder().header("Authorization", getAccessTokenHeaderValue()).build()
  }
}
