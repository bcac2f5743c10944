package com.zalvonex.edfetmoi.domain.usecase.authentication

import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.DeleteEncryptedStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.GetAndDecryptStringUseCase

/**
 * Makes a refresh token unusable by the app: the kept one is forgotten when it is the one given,
 * so no later start renews a session with it (the sign-in service offers no revocation here).
 */
class RevokeRefreshTokenUseCase(
    private val deleteEncryptedStringUseCase: DeleteEncryptedStringUseCase = DeleteEncryptedStringUseCase()
) {

    fun execute(refreshToken: String) {
        if (GetAndDecryptStringUseCase().execute(REFRESH_TOKEN) == refreshToken) {
            deleteEncryptedStringUseCase.execute(REFRESH_TOKEN)
        }
    }

    operator fun invoke(refreshToken: String) = execute(refreshToken)

    private companion object {
        const val REFRESH_TOKEN = "REFRESH_TOKEN"
    }
}
