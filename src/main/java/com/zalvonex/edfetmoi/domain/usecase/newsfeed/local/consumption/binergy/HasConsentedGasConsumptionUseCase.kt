package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.binergy

import com.zalvonex.edfetmoi.common.utils.extension.isInConsentPeriod
import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import com.zalvonex.edfetmoi.domain.data.newsfeed.DailyGasConsumptionEntity
import org.joda.time.DateTime

/**
 * Whether the gas data consented to have started to arrive: at least one day, not estimated, ends in
 * the consent period, which starts [consentThreshold] days before the consent date.
 */
class HasConsentedGasConsumptionUseCase {

    val consentThreshold: Int = CONSENT_THRESHOLD_DAYS

    fun execute(consumptions: List<DailyGasConsumptionEntity>, consentDate: DateTime): Boolean =
        consumptions.any {
            !it.isEstimated && it.endDate?.toLocalDate()?.let { day -> isInConsentPeriod(day, consentDate.toLocalDate(), consentThreshold) } == true
        }

    companion object {
        const val CONSENT_THRESHOLD_DAYS = 3
    }
}
