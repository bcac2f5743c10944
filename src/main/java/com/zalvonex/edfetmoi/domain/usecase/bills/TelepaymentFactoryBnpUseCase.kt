package com.zalvonex.edfetmoi.domain.usecase.bills

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository

/**
 * Whether the online payment opens the BNP payment page (enabler PAIEMENT_BNP) instead of the
 * telepayment page fed with a telefact key.
 */
class TelepaymentFactoryBnpUseCase(
    private val enablerConfigurationRepository: EnablerConfigurationRepository
) {

    fun execute(): Boolean =
        enablerConfigurationRepository.getRemoteEnabler(EnablerQuery.IsPaiementBNPActive()).isEnable
}
