package com.zalvonex.edfetmoi.domain.usecase.authentication

import com.zalvonex.edfetmoi.data.enums.TokenType
import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.GetAndDecryptStringUseCase

/**
 * A new access token from the stored refresh token (remember-me), for a screen that only needs
 * to know whether it worked (a web page that found the session over): [execute]'s onSuccess once
 * the new access token is kept ([RefreshTokensUseCase]), onFailure when no refresh token is
 * stored or the refresh is refused or fails. Both run on the main thread.
 */
class RefreshTokenUseCase(
    private val refreshTokensUseCase: RefreshTokensUseCase = RefreshTokensUseCase(),
    private val getAndDecryptStringUseCase: GetAndDecryptStringUseCase = GetAndDecryptStringUseCase()
) {

    fun execute(onSuccess: () -> Unit, onFailure: () -> Unit) {
        val refreshToken = getAndDecryptStringUseCase.execute(TokenType.REFRESH_TOKEN.key)
        if (refreshToken == null) {
            onFailure()
            return
        }
        refreshTokensUseCase.execute(refreshToken, true, { onSuccess() }, { onFailure() })
    }
}
