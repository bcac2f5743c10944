package com.zalvonex.edfdata.usecase.authentication

import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.EncryptAndSaveStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.EncryptedStringStorage

/**
 * Keeps a new access token (encrypted) with its lifetime, as the network layers read it. The
 * refresh token is kept for the running process only: keeping it across starts is the
 * remember-me choice, which the sign-in applies itself.
 */
class SaveAccessTokenDataUseCase(
    private val encryptAndSaveStringUseCase: EncryptAndSaveStringUseCase = EncryptAndSaveStringUseCase()
) {

    /**
     * @param accessToken the access token; null or empty keeps nothing
     * @param expiresIn its lifetime in seconds, when known
     * @param refreshToken the refresh token given with it, if any
     */
    fun execute(accessToken: String?, expiresIn: Long?, refreshToken: String?) {
        if (accessToken.isNullOrEmpty()) return
        encryptAndSaveStringUseCase.execute(IsAccessTokenValidUseCase.ACCESS_TOKEN, accessToken)
        val editor = EncryptedStringStorage.preferences.edit()
        if (expiresIn != null) {
            editor.putString(IsAccessTokenValidUseCase.ACCESS_TOKEN + "_EXPIRES_IN", expiresIn.toString())
            editor.putLong(IsAccessTokenValidUseCase.ACCESS_TOKEN_EXPIRATION_DATE, System.currentTimeMillis() + expiresIn * 1000L)
        } else {
            editor.remove(IsAccessTokenValidUseCase.ACCESS_TOKEN + "_EXPIRES_IN")
            editor.remove(IsAccessTokenValidUseCase.ACCESS_TOKEN_EXPIRATION_DATE)
        }
        editor.apply()
        if (!refreshToken.isNullOrEmpty()) {
            sessionRefreshToken = refreshToken
        }
    }

    operator fun invoke(accessToken: String?, expiresIn: Long?, refreshToken: String?) =
        execute(accessToken, expiresIn, refreshToken)

    companion object {
        /** The refresh token of the current sign-in, for this process only. */
        @Volatile
        @JvmStatic
        var sessionRefreshToken: String? = null
    }
}
