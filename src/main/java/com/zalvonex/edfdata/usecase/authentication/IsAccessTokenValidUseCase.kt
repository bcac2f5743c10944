package com.zalvonex.edfdata.usecase.authentication

import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.GetAndDecryptStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.EncryptedStringStorage

/**
 * Whether an access token is kept and stays valid for at least the given number of minutes.
 * A token whose expiry is not known counts as valid.
 */
class IsAccessTokenValidUseCase {

    operator fun invoke(marginMinutes: Int): Boolean {
        if (GetAndDecryptStringUseCase().execute(ACCESS_TOKEN).isNullOrEmpty()) return false
        val expiresAt = EncryptedStringStorage.preferences.getLong(ACCESS_TOKEN_EXPIRATION_DATE, 0L)
        return expiresAt == 0L || System.currentTimeMillis() + marginMinutes * 60_000L < expiresAt
    }

    companion object {
        const val ACCESS_TOKEN = "ACCESS_TOKEN"

        /**
         * When the kept access token expires, in milliseconds since the epoch.
         */
        const val ACCESS_TOKEN_EXPIRATION_DATE = "ACCESS_TOKEN_EXPIRATION_DATE"
    }
}
