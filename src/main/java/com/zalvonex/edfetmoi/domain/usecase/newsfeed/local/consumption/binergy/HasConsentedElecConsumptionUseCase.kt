package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.binergy

import com.zalvonex.edfetmoi.common.utils.extension.isInConsentPeriod
import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import com.zalvonex.edfetmoi.domain.data.newsfeed.DailyElecConsumptionEntity
import org.joda.time.DateTime

/**
 * Whether the electricity data consented to have started to arrive: at least one day ends in
 * the consent period, which starts [consentThreshold] days before the consent date.
 */
class HasConsentedElecConsumptionUseCase {

    val consentThreshold: Int = CONSENT_THRESHOLD_DAYS

    fun execute(consumptions: List<DailyElecConsumptionEntity>, consentDate: DateTime): Boolean =
        consumptions.any {
            it.endDate?.toLocalDate()?.let { day -> isInConsentPeriod(day, consentDate.toLocalDate(), consentThreshold) } == true
        }

    companion object {
        const val CONSENT_THRESHOLD_DAYS = 1
    }
}
