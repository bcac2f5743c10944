package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common

import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue

/**
 * True when the Linky daily and load curve consents are both given, on different days (a missing
 * acceptance date on one side only counts as different).
 */
class IsLinkyDailyAndLoadCurveConsentsAcceptedWithDifferentDateImpl : IsLinkyDailyAndLoadCurveConsentsAcceptedWithDifferentDate() {

    fun execute(consents: List<ConsentEntity>): Boolean {
        val daily = consents.firstOrNull { it.type == ConsentType.LINKY_DAILY } ?: return false
        val loadCurve = consents.firstOrNull { it.type == ConsentType.LINKY_LOAD_CURVE } ?: return false
        return daily.value == ConsentValue.YES && loadCurve.value == ConsentValue.YES &&
            daily.lastAcceptanceConsentDate?.toLocalDate() != loadCurve.lastAcceptanceConsentDate?.toLocalDate()
    }
}
