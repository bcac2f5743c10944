package com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.context.GlobalContext
import services.authentication.keystore.spi.EdfKeyStore

/**
 * The private preferences file where the session's secrets (access and refresh tokens) are kept,
 * each encrypted by the key store.
 */
object EncryptedStringStorage {

    const val PREFERENCES_NAME = "keystore_preferences"

    val preferences: SharedPreferences
        get() = GlobalContext.get().get<Context>()
            .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    val keyStore: EdfKeyStore
        get() = GlobalContext.get().get()
}
