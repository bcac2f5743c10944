package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common

import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue

/**
 * Whether the customer has answered a consent: accepted or refused it. A missing consent, one
 * never filled in or one to renew is not chosen.
 */
class IsConsentChosenUseCase {

    fun execute(consent: ConsentEntity?): Boolean =
        consent?.value == ConsentValue.YES || consent?.value == ConsentValue.NO
}
