package com.zalvonex.edfdata.usecase.authentication

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.GetAndDecryptStringUseCase
import io.reactivex.Single

/**
 * The access token the loyalty club's web view is opened (and its session refreshed) with: the
 * customer's current access token, as stored encrypted by the sign-in. With no token, or one
 * past its expiry, the session is over (AccessTokenExpiredException).
 */
class AuthenticateEdfClubWebViewUseCase {

    fun execute(): Single<String> = Single.fromCallable {
        val token = GetAndDecryptStringUseCase().execute(IsAccessTokenValidUseCase.ACCESS_TOKEN)
        if (token.isNullOrEmpty() || !IsAccessTokenValidUseCase()(0)) throw AccessTokenExpiredException()
        token
    }
}
