package com.zalvonex.edfetmoi.domain.usecase.profile

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue

/**
 * Whether the profile shows the gas (Gazpar) consent. With the gas follow-up block of the
 * profile switched on, an eligible GAZPAR_DAILY consent is enough; otherwise only a YES value shows
 * it. No GAZPAR_DAILY entry never shows it.
 */
open class ShouldShowGasConsentProfileUseCase {

    /** The enabler list; built bare, a repository of its own over the same stored list. */
    open val enablerConfigurationRepository: EnablerConfigurationRepository
        get() = EnablerConfigurationRepository()

    fun shouldShow(listConsent: List<ConsentEntity>): Boolean {
        val gazparDailyConsent = listConsent.find { it.type == ConsentType.GAZPAR_DAILY } ?: return false
        val isGasConsoPageEnabled = enablerConfigurationRepository
            .getRemoteEnabler(EnablerQuery.IsAffichageBlocSuiviConsoGazPageProfil()).isEnable
        return if (isGasConsoPageEnabled) {
            gazparDailyConsent.isEligible == true
        } else {
            gazparDailyConsent.value == ConsentValue.YES
        }
    }

    fun execute(listConsent: List<ConsentEntity>): Boolean = shouldShow(listConsent)
}

/** [ShouldShowGasConsentProfileUseCase] reading the enablers of the injected repository. */
class ShouldShowGasConsentProfileUseCaseImpl(
    override val enablerConfigurationRepository: EnablerConfigurationRepository
) : ShouldShowGasConsentProfileUseCase()
