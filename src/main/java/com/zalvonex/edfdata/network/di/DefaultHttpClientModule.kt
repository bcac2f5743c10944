package com.zalvonex.edfdata.network.di

import android.content.Context
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import toothpick.config.Module

/**
 * Binds, in the scope it is installed in, the shared HTTP client that every backend's client is
 * built from (unnamed and as "DEFAULT") and the HTTP cache of the CMS clients. Installed in the
 * root scope next to the backends' API modules.
 */
class DefaultHttpClientModule(context: Context) : Module() {

    init {
        val client = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
        bind(OkHttpClient::class.java).toInstance(client)
        bind(OkHttpClient::class.java).withName(DEFAULT).toInstance(client)
        bind(Cache::class.java).toInstance(Cache(File(context.cacheDir, CACHE_DIRECTORY), CACHE_SIZE_BYTES))
    }

    companion object {
        const val DEFAULT = "DEFAULT"
        private const val TIMEOUT_SECONDS = 30L
        private const val CACHE_DIRECTORY = "http-cache"
        private const val CACHE_SIZE_BYTES = 10L * 1024 * 1024
    }
}
