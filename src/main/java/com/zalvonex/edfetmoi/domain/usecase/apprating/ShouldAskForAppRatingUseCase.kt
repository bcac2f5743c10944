package com.zalvonex.edfetmoi.domain.usecase.apprating

import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository

/**
 * Whether the rating popup may be asked for: the delay since the last answer has passed and the
 * rating feature is enabled. Built by appRatingModule, which supplies both collaborators.
 */
class ShouldAskForAppRatingUseCase(
    private val needToShowAppRatingAgainUseCase: NeedToShowAppRatingAgainUseCase,
    private val enablerConfigurationRepository: EnablerConfigurationRepository
)
