/*
 * Registers a Koin factory for the accessibility enabler use case, filling its repository
 * property.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfetmoi.domain.usecase.accessibility.IsAccessibilityEnablerActiveUseCase

import org.koin.core.module.Module

fun Module.isAccessibilityEnablerActiveUseCaseFactory() {
    factory {
        val repository: EnablerConfigurationRepository = get()
        IsAccessibilityEnablerActiveUseCase().apply {
            // Set inside apply so the property is filled before the instance leaves the factory.
            this.repository = repository
        }
    }
}
