package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.valve

import com.zalvonex.edfdata.repository.configuration.model.IsBlocConsentementDetailleAfficheActive
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository

/**
 * Whether the CMS valve of the detailed consent block of the profile is on. Built bare, it reads the enabler
 * list itself.
 */
class GetIsBlocConsentementDetailleAfficheActiveUseCase {

    var repository: EnablerConfigurationRepository = EnablerConfigurationRepository()

    fun execute(): Boolean = repository.getRemoteEnabler(IsBlocConsentementDetailleAfficheActive()).isEnable
}
