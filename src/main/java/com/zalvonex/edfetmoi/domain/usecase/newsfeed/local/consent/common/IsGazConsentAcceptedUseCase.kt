/*
 * Tells whether the Gazpar daily consent is accepted, through an interface with one implementation
 * that scans the list.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common

import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue

/**
 * Whether the Gazpar daily consent is given (its value is YES).
 */
interface IsGazConsentAcceptedUseCase {
    fun execute(consents: List<ConsentEntity>): Boolean
}

class IsGazConsentAcceptedUseCaseImpl : IsGazConsentAcceptedUseCase {
    /**
     * True when any GAZPAR_DAILY entry is YES, even if another GAZPAR_DAILY entry says otherwise;
     * an empty list gives false.
     */
    override fun execute(consents: List<ConsentEntity>): Boolean =
        consents.any { it.type == ConsentType.GAZPAR_DAILY && it.value == ConsentValue.YES }
}
