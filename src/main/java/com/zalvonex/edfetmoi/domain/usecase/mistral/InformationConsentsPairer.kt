/*
 * Combiner for combineLatest that puts the text sections first and the stored consents second,
 * matching the destructuring order in GetMistralConsentViewStateUseCase.
 */
package com.zalvonex.edfetmoi.domain.usecase.mistral

import com.zalvonex.edfetmoi.domain.data.mistral.MistralConsents
import com.zalvonex.edfetmoi.domain.data.mistral.MistralInformationEntity

internal object InformationConsentsPairer :
    (MistralInformationEntity, MistralConsents) -> Pair<MistralInformationEntity, MistralConsents> {

    override fun invoke(
        consentInformation: MistralInformationEntity,
        mistralConsent: MistralConsents,
    ): Pair<MistralInformationEntity, MistralConsents> {
        return Pair(
            first = consentInformation,
            second = mistralConsent
        )
    }
}
