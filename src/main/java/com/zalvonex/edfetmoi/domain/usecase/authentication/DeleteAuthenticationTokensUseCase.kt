/*
 * Signs the user out in a fixed order, all on the caller's thread. The access token goes first,
 * then the kept refresh token is read, handed to revocation and deleted. The user preferences are
 * cleared last, and then the callback runs.
 */
package com.zalvonex.edfetmoi.domain.usecase.authentication

import com.zalvonex.edfdata.usecase.authentication.DeleteAccessTokenDataUseCase
import com.zalvonex.edfetmoi.data.enums.TokenType
import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.DeleteEncryptedStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.GetAndDecryptStringUseCase

/**
 * Signs the user out of the device: the access token, the refresh token (made unusable first)
 * and the user's preferences are forgotten, then the callback runs.
 */
class DeleteAuthenticationTokensUseCase(
    private val deleteAccessTokenDataUseCase: DeleteAccessTokenDataUseCase = DeleteAccessTokenDataUseCase(),
    private val getAndDecryptStringUseCase: GetAndDecryptStringUseCase = GetAndDecryptStringUseCase(),
    private val deleteEncryptedStringUseCase: DeleteEncryptedStringUseCase = DeleteEncryptedStringUseCase(),
    private val deleteUserPreferencesUseCase: DeleteUserPreferencesUseCase = DeleteUserPreferencesUseCase(),
    private val revokeRefreshTokenUseCase: RevokeRefreshTokenUseCase = RevokeRefreshTokenUseCase()
) {

    fun execute(callback: () -> Unit) {
        deleteAccessTokenDataUseCase.execute()
        // The token is read before the deletion below because revocation compares against the kept
        // value. A null result, meaning nothing was kept or it could not be decrypted, skips
        // revocation.
        getAndDecryptStringUseCase.execute(TokenType.REFRESH_TOKEN.key)?.let { revokeRefreshTokenUseCase.execute(it) }
        // This runs even when the read gave null, so an entry that could not be decrypted is still
        // removed.
        deleteEncryptedStringUseCase.execute(TokenType.REFRESH_TOKEN.key)
        deleteUserPreferencesUseCase.execute()
        callback()
    }

    fun execute() = execute {}
}
