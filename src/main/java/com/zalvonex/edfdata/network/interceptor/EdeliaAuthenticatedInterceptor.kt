/*
 * Plugs the Edelia client into the abstract token-refresh interceptor. It supplies the hooks that
 * intercept calls: preparing the client before each token check, and giving the current bearer
 * value for the Authorization header.
 */
package com.zalvonex.edfdata.network.interceptor

import com.zalvonex.edfdata.network.api.edelia.EdeliaAppApiFactory
import com.zalvonex.edfdata.network.domain.GetAccessTokenHeaderValueUseCase
import javax.inject.Inject
import okhttp3.OkHttpClient
import okhttp3.Request
import toothpick.ktp.KTP

internal class EdeliaAuthenticatedInterceptor : AbstractAuthenticatedInterceptor() {

  @Inject
  lateinit var edeliaAppApiFactory: EdeliaAppApiFactory

  override fun initApiClient() {
    edeliaAppApiFactory
    KTP.openRootScope().getInstance(OkHttpClient::class.java, "EDELIA") as OkHttpClient
  }

  override fun getAccessTokenHeaderValue() = GetAccessTokenHeaderValueUseCase().getBearerHeaderValue()

  /**
   * header() replaces any existing value, so a replay after a 401 carries only the fresh token.
   */
  override fun addAuthorizationHeader(request: Request): Request {
    return request.newBuilder()
      .header("Authorization", getAccessTokenHeaderValue())
      .build()
  }
}
