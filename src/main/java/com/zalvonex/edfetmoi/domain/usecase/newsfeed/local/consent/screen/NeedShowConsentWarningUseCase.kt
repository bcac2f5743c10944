package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.screen

import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue

/**
 * Whether the consent screen warns the customer: one of the consents has to be renewed.
 */
object NeedShowConsentWarningUseCase {

    fun execute(consents: List<ConsentEntity>): Boolean =
        consents.any { it.value == ConsentValue.TO_RENEW }
}
