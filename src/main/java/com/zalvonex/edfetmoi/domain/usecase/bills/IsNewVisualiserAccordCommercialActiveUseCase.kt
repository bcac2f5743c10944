package com.zalvonex.edfetmoi.domain.usecase.bills

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository

/**
 * Whether the CMS enables the new (V4) commercial agreement service for the payment info.
 */
class IsNewVisualiserAccordCommercialActiveUseCase(
    private val enablerConfigurationRepository: EnablerConfigurationRepository
) {

    val isActive: Boolean
        get() = execute()

    fun execute(): Boolean =
        enablerConfigurationRepository
            .getRemoteEnabler(EnablerQuery.IsNouveauVisualiserAccordCommercialActive())
            .isEnable
}
