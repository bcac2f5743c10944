/*
 * Registers a Koin factory building the consent cookies CMP use case with its repository property
 * set from the container's EnablerConfigurationRepository.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfetmoi.domain.usecase.cmp.IsConsentCookiesModuleCmpActiveUseCase

import org.koin.core.module.Module

fun Module.isConsentCookiesModuleCmpActiveUseCaseFactory() {

    // A new use case is built on each request.
    factory {
        val remoteConfig: EnablerConfigurationRepository = get()
        IsConsentCookiesModuleCmpActiveUseCase().apply {
            this.repository =
                remoteConfig
        }

    }
}
