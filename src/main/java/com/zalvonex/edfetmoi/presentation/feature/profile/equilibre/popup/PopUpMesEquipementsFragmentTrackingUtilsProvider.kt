/*
 * Wraps a Koin lookup as a Function0: each invoke resolves TrackingUtils, with no qualifier, from
 * the Koin scope of the given ComponentCallbacks, and a new lookup runs on every call.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup

import android.content.ComponentCallbacks
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class PopUpMesEquipementsFragmentTrackingUtilsProvider(private val componentCallbacks: ComponentCallbacks) : Function0<TrackingUtils?> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): TrackingUtils? {
        return componentCallbacks.getKoinScope().get(qualifier = null, clazz = TrackingUtils::class)
    }
}
