package com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage

/**
 * Forgets the secret kept under a key.
 */
class DeleteEncryptedStringUseCase {

    fun execute(key: String) {
        EncryptedStringStorage.preferences.edit().remove(key).apply()
    }
}
