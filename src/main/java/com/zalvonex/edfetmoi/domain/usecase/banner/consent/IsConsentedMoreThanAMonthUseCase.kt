package com.zalvonex.edfetmoi.domain.usecase.banner.consent

import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity

/**
 * Whether the consent is given (YES) and was last accepted at least a month ago.
 */
interface IsConsentedMoreThanAMonthUseCase {
    fun execute(consent: ConsentEntity?): Boolean
}
