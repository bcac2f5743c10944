/*
 * Resolves TrackingUtils from the Koin scope of the given component. Each invoke asks that scope
 * again instead of keeping the result.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import android.content.ComponentCallbacks
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class TrackingUtilsProvider(private val callbacks: ComponentCallbacks) : () -> TrackingUtils {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): TrackingUtils =
        with(callbacks) {
            getKoinScope().get()
        }
}
