/*
 * Undoes SaveAccessTokenDataUseCase: deletes the encrypted token, removes both lifetime entries,
 * then clears the in-process refresh token; invoke just forwards to execute.
 */
package com.zalvonex.edfdata.usecase.authentication

import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.DeleteEncryptedStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.EncryptedStringStorage

/**
 * Forgets the kept access token and its lifetime.
 */
class DeleteAccessTokenDataUseCase(
    private val encryptedStringStorageManager: DeleteEncryptedStringUseCase = DeleteEncryptedStringUseCase()
) {

    fun execute() {
        encryptedStringStorageManager.execute(IsAccessTokenValidUseCase.ACCESS_TOKEN)
        // apply queues the disk write, but reads through the same preferences object see the
        // entries gone as soon as it returns.
        EncryptedStringStorage.preferences.edit()
            .remove(IsAccessTokenValidUseCase.ACCESS_TOKEN + "_EXPIRES_IN")
            .remove(IsAccessTokenValidUseCase.ACCESS_TOKEN_EXPIRATION_DATE)
            .apply()
        SaveAccessTokenDataUseCase.sessionRefreshToken = null
    }

    operator fun invoke() = execute()
}
