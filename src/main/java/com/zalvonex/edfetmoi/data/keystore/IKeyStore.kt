package com.zalvonex.edfetmoi.data.keystore

import java.security.KeyStore

/**
 * The old sign-in's key store. The start wipes what it held ([deleteAll]); a failure is the
 * caller's to log.
 */
interface IKeyStore {

    /**
     * Removes every entry of the key store.
     */
    fun deleteAll()

    companion object {
        /**
         * Backed by the Android key store.
         */
        val instance: IKeyStore by lazy { AndroidKeyStore() }
    }

    private class AndroidKeyStore : IKeyStore {
        override fun deleteAll() {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            keyStore.aliases().toList().forEach { keyStore.deleteEntry(it) }
        }
    }
}
