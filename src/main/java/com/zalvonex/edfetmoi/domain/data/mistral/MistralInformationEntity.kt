/*
 * Bundles five consent lists, one each for header, more, opt-in, opt-out and legal mentions.
 */
package com.zalvonex.edfetmoi.domain.data.mistral

import com.zalvonex.edfetmoi.domain.data.consent.ConsentListEntity

data class MistralInformationEntity(
    val header : ConsentListEntity,
    val more : ConsentListEntity,
    val optIn : ConsentListEntity,
    val optOut : ConsentListEntity,
    val legalMentions: ConsentListEntity
)
