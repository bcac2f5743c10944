package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.valve

import com.zalvonex.edfdata.repository.configuration.model.IsBlocConsentementGasActive
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository

/**
 * Whether the CMS valve of the gas consent block of the profile is on. Built bare, it reads the enabler
 * list itself.
 */
class GetIsBlocConsentementGasActiveUseCase {

    var repository: EnablerConfigurationRepository = EnablerConfigurationRepository()

    fun execute(): Boolean = repository.getRemoteEnabler(IsBlocConsentementGasActive()).isEnable
}
