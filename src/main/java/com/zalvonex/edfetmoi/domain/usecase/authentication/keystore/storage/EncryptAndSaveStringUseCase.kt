package com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage

import timber.log.Timber

/**
 * Encrypts a secret and keeps it under a key; a null value removes the key.
 */
class EncryptAndSaveStringUseCase {

    fun execute(key: String, value: String?) {
        val editor = EncryptedStringStorage.preferences.edit()
        if (value == null) {
            editor.remove(key).apply()
            return
        }
        try {
            val keyStore = EncryptedStringStorage.keyStore
            // EdfKeyStore.decrypt is the encrypting half of the key store.
            val encrypted = synchronized(keyStore) { keyStore.decrypt(value) }
            editor.putString(key, encrypted).apply()
        } catch (e: Exception) {
            Timber.e(e, "Cannot encrypt $key")
        }
    }
}
