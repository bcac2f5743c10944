package com.zalvonex.edfetmoi.data.keystore

import java.security.KeyStore

/**
 * The old sign-in's key store. The start wipes what it held ([deleteAll]); a failure is the
 * caller's to log.
 */
interface IKeyStore {

    /**
     * Removes every entry of the old sign-in from the key store; the current sign-in's key
     * (MASTER_KEY, services.authentication.keystore.KeyStoreWrapper), which encrypts the stored
     * tokens, stays.
     */
    fun deleteAll()

    companion object {
        /**
         * Backed by the Android key store.
         */
        val instance: IKeyStore by lazy { AndroidKeyStore() }
    }

    private class AndroidKeyStore : IKeyStore {
        private val currentKeyAlias = "MASTER_KEY"

        override fun deleteAll() {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            keyStore.aliases().toList().filter { it != currentKeyAlias }.forEach { keyStore.deleteEntry(it) }
        }
    }
}
