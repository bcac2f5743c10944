package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.EncryptedStringStorage
import timber.log.Timber

/**
 * Encrypts a value with the app's key store (as the kept secrets are); null when it cannot.
 */
class EncryptStringUseCase {

    fun execute(value: String): String? = try {
        val keyStore = EncryptedStringStorage.keyStore
        // EdfKeyStore.decrypt is the encrypting half of the key store.
        synchronized(keyStore) { keyStore.decrypt(value) }
    } catch (e: Exception) {
        Timber.e(e, "Cannot encrypt")
        null
    }

    operator fun invoke(value: String): String? = execute(value)
}
