/*
 * Groups four consent entities, an agreement and a disagreement each for contact and for technical
 * consent.
 */
package com.zalvonex.edfetmoi.domain.data.mistral

import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity

data class MistralConsents(
        val contactAgreement: ConsentEntity,
        val contactDisagreement: ConsentEntity,
        val technicalAgreement: ConsentEntity,
        val technicalDisagreement: ConsentEntity)
