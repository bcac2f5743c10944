/*
 * Supplies the EnablerConfigurationRepository on demand: each invocation resolves it from the Koin
 * scope bound to the given ComponentCallbacks, so the lookup happens only when called.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import android.content.ComponentCallbacks
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class EnablerRepositoryProvider(
    private val callbacks: ComponentCallbacks,
) : () -> Any? {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        return callbacks.getKoinScope().get<EnablerConfigurationRepository>()
    }
}
