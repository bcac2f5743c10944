package com.zalvonex.edfetmoi.domain.usecase.energyoffers

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

/**
 * Whether the CMS switches on the relocation assistant banner of the energy offers.
 */
class IsRelocationAssistantActiveUseCase {

    fun isActive(): Boolean =
        ToothpickUtils.getConfigurationRepository()
            .getRemoteEnabler(EnablerQuery.IsAssistantDemenagementAfficheActive())
            .isEnable
}
