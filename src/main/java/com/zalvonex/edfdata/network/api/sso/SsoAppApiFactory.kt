package com.zalvonex.edfdata.network.api.sso

import com.zalvonex.edfdata.network.api.BaseApiFactory
import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.usecase.authentication.IsAccessTokenValidUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.EncryptAndSaveStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.EncryptedStringStorage
import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.GetAndDecryptStringUseCase
import okhttp3.FormBody
import org.koin.core.context.GlobalContext
import retrofit2.Retrofit
import services.configuration.spi.Config
import toothpick.ktp.KTP

/**
 * Gives the sign-in service's interface, and renews the access token with the kept refresh
 * token (remember-me).
 */
class SsoAppApiFactory : BaseApiFactory<ISsoAppApi>() {

    /**
     * Built once, on first use, from the root scope's "SSO" Retrofit.
     */
    @JvmField
    val api: Lazy<ISsoAppApi> = lazy {
        KTP.openRootScope().getInstance(Retrofit::class.java, "SSO").create(ISsoAppApi::class.java)
    }

    /**
     * Asks the sign-in service for a new access token with the kept refresh token, and keeps it
     * with its expiry. Blocks until the answer comes.
     *
     * @throws AccessTokenExpiredException when no refresh token is kept or none is given back
     */
    @Throws(AccessTokenExpiredException::class)
    fun invokeRememberMe() {
        val refreshToken = GetAndDecryptStringUseCase().execute(REFRESH_TOKEN)
        if (refreshToken.isNullOrEmpty()) throw AccessTokenExpiredException()
        val config = GlobalContext.get().get<Config>().config
        val body = FormBody.Builder()
            .add("grant_type", "refresh_token")
            .add("refresh_token", refreshToken)
            .add("client_id", config.authClientId)
            .build()
        val response = api.value.refreshTokens(config.baseUrlAuth + config.tokenEndPoint, body).blockingGet()
        val accessToken = response.accessToken
        if (accessToken.isNullOrEmpty()) throw AccessTokenExpiredException()
        EncryptAndSaveStringUseCase().execute(IsAccessTokenValidUseCase.ACCESS_TOKEN, accessToken)
        val editor = EncryptedStringStorage.preferences.edit()
        response.expiresIn?.let { seconds ->
            editor.putString(IsAccessTokenValidUseCase.ACCESS_TOKEN + "_EXPIRES_IN", seconds.toString())
            editor.putLong(
                IsAccessTokenValidUseCase.ACCESS_TOKEN_EXPIRATION_DATE,
                System.currentTimeMillis() + seconds * 1000L,
            )
        }
        editor.apply()
    }

    private companion object {
        const val REFRESH_TOKEN = "REFRESH_TOKEN"
    }
}
