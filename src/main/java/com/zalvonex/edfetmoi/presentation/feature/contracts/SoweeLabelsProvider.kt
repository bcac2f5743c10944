/*
 * Fetches the Sowee labels repository from the Koin scope of the given component callbacks on
 * every call, returned untyped as Any?.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts

import android.content.ComponentCallbacks
import com.zalvonex.edfdata.repository.contactservice.SoweeLabelsRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class SoweeLabelsProvider(private val callbacks: ComponentCallbacks) : Function0<Any?> {
    override fun invoke(): Any? = this.callbacks.getKoinScope().get<SoweeLabelsRepository>()
}
