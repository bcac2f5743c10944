/*
 * Fetches ClearDataBaseUseCase from the component's Koin scope whenever the function is invoked,
 * instead of holding a reference from construction.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.content.ComponentCallbacks

import com.zalvonex.edfetmoi.domain.usecase.common.db.ClearDataBaseUseCase

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ClearDataBaseUseCaseProvider(val callbacks: ComponentCallbacks) : () -> ClearDataBaseUseCase {
    override fun invoke(): ClearDataBaseUseCase {
        // Only an unnamed binding for this class can satisfy this lookup.
        return callbacks.getKoinScope().get(qualifier = null, clazz = ClearDataBaseUseCase::class)
    }
}
