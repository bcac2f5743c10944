package com.zalvonex.edfdata.repository.consent.mapper

import com.zalvonex.edfdata.repository.consent.remote.model.RawConsent
import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * One consent of the consents service as the app keeps it: null for a type the app does not know;
 * a value it cannot read counts as not given (NON_RENSEIGNE); dates at the start of their day.
 */
class TransformRawConsentToConsentEntityUseCase {

    fun execute(raw: RawConsent): ConsentEntity? {
        val type = raw.type?.let { ConsentType.findByName(it) } ?: return null
        return ConsentEntity(
            value = raw.value?.let { ConsentValue.findByValue(it) } ?: ConsentValue.NOT_SPECIFY,
            isEligible = raw.isEligible,
            type = type,
            updateDate = day(raw.updateDate),
            lastAcceptanceConsentDate = day(raw.lastAcceptanceDate),
            lastTerminationConsentDate = day(raw.lastTerminationDate)
        )
    }

    private fun day(text: String?): DateTime? =
        text?.takeIf { it.isNotBlank() }?.let { LocalDate.parse(it.take(10)).toDateTimeAtStartOfDay() }
}
