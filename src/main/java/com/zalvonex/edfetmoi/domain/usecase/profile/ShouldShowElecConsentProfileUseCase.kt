package com.zalvonex.edfetmoi.domain.usecase.profile

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue

/**
 * Whether the profile shows the electricity (Linky) consent. With the Linky follow-up block of the
 * profile switched on, an eligible LINKY_DAILY consent is enough; otherwise only a YES value shows
 * it. No LINKY_DAILY entry never shows it.
 */
open class ShouldShowElecConsentProfileUseCase {

    /** The enabler list; built bare, a repository of its own over the same stored list. */
    open val enablerConfigurationRepository: EnablerConfigurationRepository
        get() = EnablerConfigurationRepository()

    fun shouldShow(listConsent: List<ConsentEntity>): Boolean {
        val linkyDailyConsent = listConsent.find { it.type == ConsentType.LINKY_DAILY } ?: return false
        val isLinkyConsoPageEnabled = enablerConfigurationRepository
            .getRemoteEnabler(EnablerQuery.IsAffichageBlocSuiviConsoLinkyPageProfilActive()).isEnable
        return if (isLinkyConsoPageEnabled) {
            linkyDailyConsent.isEligible == true
        } else {
            linkyDailyConsent.value == ConsentValue.YES
        }
    }

    fun execute(listConsent: List<ConsentEntity>): Boolean = shouldShow(listConsent)
}

/** [ShouldShowElecConsentProfileUseCase] reading the enablers of the injected repository. */
class ShouldShowElecConsentProfileUseCaseImpl(
    override val enablerConfigurationRepository: EnablerConfigurationRepository
) : ShouldShowElecConsentProfileUseCase()
