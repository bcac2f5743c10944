package com.zalvonex.edfetmoi.domain.usecase.apprating

import com.zalvonex.edfdata.repository.configuration.model.IsValveAppRatingFeedbackEmailActive
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository

/** The valve (enabler configuration) that allows the feedback email after a rating. */
class CheckRatingValveForFeedbackEmailUseCase(
    private val enablerConfigurationRepository: EnablerConfigurationRepository
) {

    fun execute(): Boolean =
        enablerConfigurationRepository.getRemoteEnabler(IsValveAppRatingFeedbackEmailActive()).isEnable
}
