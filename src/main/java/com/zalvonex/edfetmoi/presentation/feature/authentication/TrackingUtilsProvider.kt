/*
 * Looks up TrackingUtils in the component's Koin scope each time it is invoked, not when the
 * provider is created.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.content.ComponentCallbacks

import com.zalvonex.edfetmoi.common.tagging.TrackingUtils

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class TrackingUtilsProvider(val callbacks: ComponentCallbacks) : () -> TrackingUtils {
    override fun invoke(): TrackingUtils {
        // A null qualifier means the unnamed TrackingUtils binding is used.
        return callbacks.getKoinScope().get(qualifier = null, clazz = TrackingUtils::class)
    }
}
