package com.zalvonex.edfetmoi.domain.usecase.authentication

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

/**
 * Whether the remember-me process is offered at all: the CMS enabler of the process (its default
 * when the CMS did not say).
 */
class IsRememberMeAllowedUseCase {

    fun execute(): Boolean =
        ToothpickUtils.getConfigurationRepository().getRemoteEnabler(EnablerQuery.IsSsdmProcessActive()).isEnable

    operator fun invoke(): Boolean = execute()

    fun isRememberMeAllowed(): Boolean = execute()
}
