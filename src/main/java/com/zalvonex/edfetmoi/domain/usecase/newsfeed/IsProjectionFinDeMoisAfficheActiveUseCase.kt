package com.zalvonex.edfetmoi.domain.usecase.newsfeed

import com.zalvonex.edfdata.repository.configuration.model.IsProjectionFinDeMoisAfficheActive
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository

/**
 * Whether the CMS enables the end-of-month projection on the euro consumption graph. Built bare,
 * it reads the enabler list itself, as IsVanneAffichageCDCActiveUseCase does.
 */
open class IsProjectionFinDeMoisAfficheActiveUseCase {

    var enablerConfigurationRepository: EnablerConfigurationRepository = EnablerConfigurationRepository()

    fun execute(): Boolean =
        enablerConfigurationRepository.getRemoteEnabler(IsProjectionFinDeMoisAfficheActive()).isEnable

    /** The name the euro graph's activity view model reads it under. */
    fun isActive(): Boolean = execute()
}
