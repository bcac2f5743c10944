/*
 * Koin module that gives the fragment a new CanAccessPricingOptionScreenUseCase on each injection.
 */
package com.zalvonex.edfetmoi.presentation.feature.appupdate

import com.zalvonex.edfetmoi.domain.usecase.navigation.CanAccessPricingOptionScreenUseCase
import org.koin.dsl.module

val appUpdateModule = module {
    factory { CanAccessPricingOptionScreenUseCase() }
}
