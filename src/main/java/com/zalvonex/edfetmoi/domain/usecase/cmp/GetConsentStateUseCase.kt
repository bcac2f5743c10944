package com.zalvonex.edfetmoi.domain.usecase.cmp

import com.zentatix.lib.consent.TCConsent

/** The consents the consent module keeps, by consent key ("1" accepted, "0" refused). */
class GetConsentStateUseCase {

    fun execute(): Map<String, String> = TCConsent.getInstance().getConsent()
}
