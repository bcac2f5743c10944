/*
 * Tells SaveNewAppRatingUseCase whether to open the e-mail straight away after a rating below
 * HIGH_RATING, which is only asked when the feedback valve is off.
 */
package com.zalvonex.edfetmoi.domain.usecase.apprating

import com.zalvonex.edfdata.repository.configuration.model.IsValveAppRatingEmailActive
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository

/** The valve (enabler configuration) that allows the rating email. */
class CheckIfRatingValveForEmailUseCase(
    private val enablerConfigurationRepository: EnablerConfigurationRepository
) {

    fun execute(): Boolean =
        enablerConfigurationRepository.getRemoteEnabler(IsValveAppRatingEmailActive()).isEnable
}
