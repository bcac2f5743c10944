package com.zalvonex.edfetmoi.domain.usecase.dashboard.voiceassistant

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

/**
 * Whether the voice assistant ("open the app with OK Google") is offered: read from the remote
 * enabler on every call, as the dashboard tiles manager does for the assistant tile.
 */
class IsVoiceAssistantAvailableUseCase {

    fun execute(): Boolean =
        ToothpickUtils.getEnablerConfigurationRepository()
            .getRemoteEnabler(EnablerQuery.IsOkGoogleOuvertureAppActive()).isEnable

    operator fun invoke(): Boolean = execute()
}
