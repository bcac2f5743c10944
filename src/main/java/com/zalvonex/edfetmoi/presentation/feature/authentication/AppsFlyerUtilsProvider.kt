/*
 * Looks up AppsFlyerUtils in the component's Koin scope on every call, so resolution waits until
 * the function is invoked.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.content.ComponentCallbacks

import com.zalvonex.edfetmoi.common.appsflyer.AppsFlyerUtils

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class AppsFlyerUtilsProvider(val callbacks: ComponentCallbacks) : () -> AppsFlyerUtils {
    override fun invoke(): AppsFlyerUtils {
        // With a null qualifier, only an unnamed binding for this class matches.
        return callbacks.getKoinScope().get(qualifier = null, clazz = AppsFlyerUtils::class)
    }
}
