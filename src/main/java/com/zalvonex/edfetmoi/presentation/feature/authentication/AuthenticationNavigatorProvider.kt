/*
 * Returns the AuthenticationNavigator from the Koin scope of the given component, resolving it on
 * each invocation instead of at construction.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class AuthenticationNavigatorProvider(val callbacks: ComponentCallbacks) : () -> AuthenticationNavigator {
    override fun invoke(): AuthenticationNavigator {
        // Lookup fails if no unnamed AuthenticationNavigator binding exists.
        return callbacks.getKoinScope().get(qualifier = null, clazz = AuthenticationNavigator::class)
    }
}
