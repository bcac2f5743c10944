package com.zalvonex.edfdata.network.interceptor

import com.zalvonex.edfdata.network.api.sso.SsoAppApiFactory
import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.usecase.authentication.IsAccessTokenValidUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.IsRememberMeEnabledUseCase
import com.zalvonex.edfetmoi.services.observability.log.LogUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber
import toothpick.ktp.KTP

/**
 * Base for interceptors that refresh the access token through the remember-me flow before a
 * request and replay it once after a 401. Subclasses supply the header and the client set-up.
 */
internal abstract class AbstractAuthenticatedInterceptor : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {

    val request = chain.request()
    // Without remember-me no new token can be fetched here, so the request passes through
    // untouched.
    if ( !IsRememberMeEnabledUseCase().invoke()) { // if user has not logged in with REMEMBER ME ON, forward request as is
      return chain.proceed( request)
    }
    // Used only in logs. A path with fewer than two segments throws here.
    val urlName = request.url.pathSegments[1]
    Timber.d("handle new request $urlName")

    var hasNewAccessToken: Boolean
    initApiClient()
    // Unit is one shared object, so this lock is common to every subclass and thread. Only one
    // token check or refresh runs at a time.
    synchronized(Unit) {
      Timber.d("LOCK A: Check access token validity for $urlName")
      hasNewAccessToken = refreshAccessTokenIfExpired(urlName)
    }
    try {
      var authorizedRequest = addAuthorizationHeader(request)

      // ajouter un jeton dans l'en-tête
      var response: Response
      // A token fetched just now is not retried on 401. Only requests sent with the existing token
      // go through retryAfterUnauthorized.
      if ( hasNewAccessToken) {
        // si un nouveau jeton vient d'être obtenu, continuer avec cette requête
        Timber.d("$urlName proceed with new access token")
        response = chain.proceed( authorizedRequest)
      } else
        response = retryAfterUnauthorized(chain, request, authorizedRequest, urlName)
      return response
    } catch (e: Exception) {
      Timber.e("error : " + e.message)
      e.toString()
      // An I/O error from proceed, or the AccessTokenExpiredException of a token that cannot be
      // had, reaches the caller as thrown; any other failure as AccessTokenExpiredException.
      throw e as? IOException ?: AccessTokenExpiredException()
    }
  }


  fun retryAfterUnauthorized(
    chain: Interceptor.Chain,
    request: Request,
    authorizedRequest: Request,
    urlName: String
  ):
    Response
  {
    var response = chain.proceed( authorizedRequest)
    if (response.code == 401) {
      response.close()

      // probable cause : jeton expiré entre l’appel à refreshAccessTokenIfExpired(), fin du verrou A et maintenant.

      Timber.e("$urlName with existing token failed with 401")

      initApiClient()
      synchronized(Unit) { // sync block on lock B
        // If the stored header differs from the one just sent, another thread has already replaced
        // the token.
        val otherThreadProbablyAlreadyRefreshedTokenLock = ( getAccessTokenHeaderValue() != authorizedRequest.header( "Authorization"))
        val needToRefreshToken = IsAccessTokenValidUseCase().invoke(0).not()
        // Refresh when the token is invalid or nobody else replaced it. Otherwise just replay with
        // the current header.
        if ( needToRefreshToken || otherThreadProbablyAlreadyRefreshedTokenLock.not()) {
          Timber.d("LOCK B: Request a new access token for $urlName")

          // if a new token cannot be obtained, throw AccessTokenExpiredException

          try {
            val ssoApiFactoryInstance: SsoAppApiFactory =
              KTP.openRootScope().getInstance(SsoAppApiFactory::class.java)
            ssoApiFactoryInstance.invokeRememberMe()
          } catch (necessaryAPImissing: Exception) {
            LogUtils.logDebug("[SessionExpired] Failed Request a new access token for $urlName" + " $necessaryAPImissing")

            LogUtils.logErrorTag("error : " + necessaryAPImissing.message)
            necessaryAPImissing.toString()
            throw AccessTokenExpiredException()
          }
        }
        else {
          Timber.d("LOCK B: Another request probably triggered access token refresh, just retry with updated header")
        }
      }
      Timber.d("$urlName replay request with new access token after 401")
      // The header is rebuilt from the original request so the newest token is sent. It is
      // replayed at most once.
      response = chain.proceed( addAuthorizationHeader(request))
    }
    return response
  }

  abstract fun addAuthorizationHeader(request: Request): Request

  abstract fun getAccessTokenHeaderValue(): String

  abstract fun initApiClient()

  companion object {
    // returns true when a new access token had to be obtained
    @JvmStatic
    fun refreshAccessTokenIfExpired(urlName: String): Boolean {
      val wasAccessTokenValid: Boolean = IsAccessTokenValidUseCase().invoke(1)
      var isNewAccessToken = true
      if (wasAccessTokenValid) {
        Timber.d(urlName + " - Access token is still valid")
        isNewAccessToken = false
      } else {
        Timber.d(urlName + " - Access token is no longer valid, get new one")

        // if a new token cannot be obtained, throw AccessTokenExpiredException

        try {
          val ssoApiFactoryInstance: SsoAppApiFactory =
            KTP.openRootScope().getInstance(SsoAppApiFactory::class.java)
          ssoApiFactoryInstance.invokeRememberMe()
          Timber.d( "$urlName - New access token")
        } catch (necessaryAPImissing: Exception) {
          Timber.e("error : " + necessaryAPImissing.message)
          necessaryAPImissing.toString()
          throw AccessTokenExpiredException()
        }
      }
      // True only when a refresh ran and succeeded. A failed refresh throws instead.
      return isNewAccessToken
    }
  }
}
