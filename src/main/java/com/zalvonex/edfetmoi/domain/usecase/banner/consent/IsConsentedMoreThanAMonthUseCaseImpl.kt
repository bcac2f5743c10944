/*
 * Combines a check of the consent value with the date check of IsDateMoreThanAMonthFromNowUseCase.
 */
package com.zalvonex.edfetmoi.domain.usecase.banner.consent

import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue

class IsConsentedMoreThanAMonthUseCaseImpl(
    private val isDateMoreThanAMonthFromNowUseCase: IsDateMoreThanAMonthFromNowUseCase
) : IsConsentedMoreThanAMonthUseCase {

    /**
     * For a null consent, consent?.value gives null, which is not YES, so the date check never
     * runs. Past that check, consent is smart-cast to non-null.
     */
    override fun execute(consent: ConsentEntity?): Boolean =
        consent?.value == ConsentValue.YES &&
            isDateMoreThanAMonthFromNowUseCase.execute(consent.lastAcceptanceConsentDate)
}
