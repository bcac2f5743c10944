package com.zalvonex.edfetmoi.data.keystore

import java.security.KeyStore

/**
 * The old sign-in's key store. The start wipes what it held ([deleteAll]); a failure is the
 * caller's to log.
 */
interface IKeyStore {

    /**
     * Removes every entry of the old sign-in from the key store.
     */
    fun deleteAll()

    companion object {
        /**
         * Backed by the Android key store.
         */
        val instance: IKeyStore by lazy { AndroidKeyStore() }
    }

    private class AndroidKeyStore : IKeyStore {
        private val CURRENT_MASTER_KEY = "MASTER_KEY"

        override fun deleteAll() {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            // The current sign-in's master key (services.authentication.keystore) encrypts the kept
            // tokens: it is not the old sign-in's and stays.
            keyStore.aliases().toList().filter { it != CURRENT_MASTER_KEY }.forEach { keyStore.deleteEntry(it) }
        }
    }
}
