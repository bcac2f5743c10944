/*
 * Maps the full consent list to the five Mistral text sections by exact key match, taking the
 * first entry for each key. If any of the five keys is absent, it throws
 * MistralInformationException, which inside an Rx map ends the stream with an error. Extra entries
 * are ignored, and an empty list always throws.
 */
package com.zalvonex.edfetmoi.domain.usecase.mistral

import com.zalvonex.edfetmoi.domain.data.consent.ConsentListEntity
import com.zalvonex.edfetmoi.domain.data.mistral.MistralInformationEntity
import com.zalvonex.edfetmoi.domain.data.mistral.MistralInformationException

internal object MistralInformationMapper : (List<ConsentListEntity>) -> MistralInformationEntity {
    override fun invoke(consents: List<ConsentListEntity>): MistralInformationEntity {
        val header = consents.find { it.key == "CONS_MISTRAL_COMMON" }
        val more = consents.find { it.key == "CONS_MISTRAL_MORE" }
        val optIn = consents.find { it.key == "CONS_MISTRAL_OPTIN" }
        val optOut = consents.find { it.key == "CONS_MISTRAL_OPTOUT" }
        val legalMentions = consents.find { it.key == "CONS_MISTRAL_LEGAL_MENTIONS" }

        if (header == null || more == null || optIn == null || optOut == null || legalMentions == null) {
            throw MistralInformationException()
        }

        return MistralInformationEntity(
            header = header,
            more = more,
            optIn = optIn,
            optOut = optOut,
            legalMentions = legalMentions
        )
    }
}
