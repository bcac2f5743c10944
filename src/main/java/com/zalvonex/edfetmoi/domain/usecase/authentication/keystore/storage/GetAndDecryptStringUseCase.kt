package com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage

import timber.log.Timber

/**
 * Reads a secret kept under a key and decrypts it; null when none is kept or it cannot be
 * decrypted.
 */
class GetAndDecryptStringUseCase {

    fun execute(key: String): String? = getAndDecryptString(key)

    operator fun invoke(key: String): String? = getAndDecryptString(key)

    fun getAndDecryptString(key: String): String? {
        val encrypted = EncryptedStringStorage.preferences.getString(key, null) ?: return null
        return try {
            val keyStore = EncryptedStringStorage.keyStore
            synchronized(keyStore) { keyStore.decryptWithParameters(encrypted) }
        } catch (e: Exception) {
            Timber.e(e, "Cannot decrypt $key")
            null
        }
    }
}
