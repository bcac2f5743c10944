/*
 * Gets EnablerConfigurationRepository from the component's Koin scope at call time, so the
 * repository lookup is deferred until the function runs.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.content.ComponentCallbacks

import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class EnablerConfigurationRepositoryProvider(val callbacks: ComponentCallbacks) : () -> EnablerConfigurationRepository {
    override fun invoke(): EnablerConfigurationRepository {
        // With qualifier null, the lookup targets the unnamed binding.
        return callbacks.getKoinScope().get(qualifier = null, clazz = EnablerConfigurationRepository::class)
    }
}
