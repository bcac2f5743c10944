/*
 * Each call looks up CanAccessPricingOptionScreenUseCase in the component's Koin scope, which
 * delays the lookup until the function is used.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.content.ComponentCallbacks

import com.zalvonex.edfetmoi.domain.usecase.navigation.CanAccessPricingOptionScreenUseCase

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class CanAccessPricingOptionScreenUseCaseProvider(val callbacks: ComponentCallbacks) : () -> CanAccessPricingOptionScreenUseCase {
    override fun invoke(): CanAccessPricingOptionScreenUseCase {
        // The null qualifier matches the binding declared without a name for this type.
        return callbacks.getKoinScope().get(qualifier = null, clazz = CanAccessPricingOptionScreenUseCase::class)
    }
}
