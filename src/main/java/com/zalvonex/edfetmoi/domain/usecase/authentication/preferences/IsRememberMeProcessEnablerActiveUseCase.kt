package com.zalvonex.edfetmoi.domain.usecase.authentication.preferences

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository

/** Whether the CMS enables the remember-me process (the SSDM enabler). */
class IsRememberMeProcessEnablerActiveUseCase(val configurationRepository: EnablerConfigurationRepository) {

    fun execute(): Boolean =
        configurationRepository.getRemoteEnabler(EnablerQuery.IsSsdmProcessActive()).isEnable
}
