/*
 * Resolves the enabler configuration repository from the Koin scope tied to the given component
 * callbacks, each time it is invoked.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts

import android.content.ComponentCallbacks
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class EnablerConfigurationProvider(private val callbacks: ComponentCallbacks) : Function0<Any?> {
    /**
     * The repository is returned as Any?, so callers must cast it.
     */
    override fun invoke(): Any? = this.callbacks.getKoinScope().get<EnablerConfigurationRepository>()
}
