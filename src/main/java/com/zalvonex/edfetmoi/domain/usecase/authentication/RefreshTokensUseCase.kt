package com.zalvonex.edfetmoi.domain.usecase.authentication

import com.zalvonex.edfdata.network.api.sso.ISsoAppApi
import com.zalvonex.edfdata.usecase.authentication.SaveAccessTokenDataUseCase
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.FormBody
import org.koin.core.context.GlobalContext
import retrofit2.HttpException
import retrofit2.Retrofit
import services.configuration.spi.Config
import timber.log.Timber
import toothpick.ktp.KTP
import java.io.IOException

/**
 * Asks the sign-in service for new tokens with a refresh token (remember-me), keeps the new
 * access token, then hands the id token to the success callback (on the main thread). A refused
 * refresh token gives INVALIDATE_REFRESH_TOKEN, no connection CONNECTION_ERROR, anything else
 * SERVICE_UNAVAILABLE.
 */
class RefreshTokensUseCase(
    private val saveAccessTokenDataUseCase: SaveAccessTokenDataUseCase = SaveAccessTokenDataUseCase(),
    private val extractUserDataFromIdTokenUseCase: ExtractUserDataFromIdTokenUseCase = ExtractUserDataFromIdTokenUseCase()
) {

    /**
     * @param refreshToken the kept refresh token
     * @param isSilent true when no screen waits for the answer (errors are only logged)
     */
    fun execute(
        refreshToken: String,
        isSilent: Boolean,
        successCallback: (String?) -> Unit,
        errorCallback: (AuthenticationError?) -> Unit
    ) {
        val config = GlobalContext.get().get<Config>().config
        val body = FormBody.Builder()
            .add("grant_type", "refresh_token")
            .add("refresh_token", refreshToken)
            .add("client_id", config.authClientId)
            .build()
        KTP.openRootScope().getInstance(Retrofit::class.java, "SSO").create(ISsoAppApi::class.java)
            .refreshTokens(config.baseUrlAuth + config.tokenEndPoint, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.accessToken.isNullOrEmpty()) {
                    errorCallback(AuthenticationError.INVALIDATE_REFRESH_TOKEN)
                } else {
                    saveAccessTokenDataUseCase.execute(response.accessToken, response.expiresIn, null)
                    response.idToken?.let { extractUserDataFromIdTokenUseCase.execute(it) }
                        ?.login?.let { Timber.i("Tokens refreshed for %s", it) }
                    successCallback(response.idToken)
                }
            }, { throwable ->
                if (isSilent) Timber.w(throwable) else Timber.e(throwable)
                errorCallback(
                    when {
                        throwable is HttpException && throwable.code() in 400..401 -> AuthenticationError.INVALIDATE_REFRESH_TOKEN
                        throwable is IOException -> AuthenticationError.CONNECTION_ERROR
                        else -> AuthenticationError.SERVICE_UNAVAILABLE
                    }
                )
            })
    }
}
