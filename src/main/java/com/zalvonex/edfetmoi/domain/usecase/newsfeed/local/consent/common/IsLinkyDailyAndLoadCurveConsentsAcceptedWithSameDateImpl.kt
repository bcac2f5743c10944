/*
 * Checks that both Linky consents were accepted on the same calendar day, comparing dates without
 * their time of day.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common

import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue

/**
 * True when the Linky daily and load curve consents are both given, on the same day.
 */
class IsLinkyDailyAndLoadCurveConsentsAcceptedWithSameDateImpl : IsLinkyDailyAndLoadCurveConsentsAcceptedWithSameDate() {

    fun execute(consents: List<ConsentEntity>): Boolean {
        val daily = consents.firstOrNull { it.type == ConsentType.LINKY_DAILY } ?: return false
        // Only the first entry of each type counts, and a missing one gives false.
        val loadCurve = consents.firstOrNull { it.type == ConsentType.LINKY_LOAD_CURVE } ?: return false
        // A null acceptance date never matches, even when both are null. Dates at different hours
        // of one day, such as 09:00 and 17:30, do match.
        val dailyDate = daily.lastAcceptanceConsentDate?.toLocalDate()
        return daily.value == ConsentValue.YES && loadCurve.value == ConsentValue.YES &&
            dailyDate != null && dailyDate == loadCurve.lastAcceptanceConsentDate?.toLocalDate()
    }
}
