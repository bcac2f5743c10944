package com.zalvonex.edfetmoi.domain.usecase.mistral

import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.presentation.feature.consent.mistral.MistralConsentOptInEntity
import com.zalvonex.edfetmoi.presentation.feature.consent.mistral.MistralConsentOptOutEntity
import com.zalvonex.edfetmoi.presentation.feature.consent.mistral.MistralConsentViewState
import com.zalvonex.edfetmoi.presentation.feature.consent.mistral.MistralHeaderEntity
import com.zalvonex.edfetmoi.presentation.feature.consent.mistral.MistralLegalMentionEntity
import com.zalvonex.edfetmoi.presentation.feature.consent.mistral.MistralMoreEntity

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Builds the screen state from the consent texts, the stored consent values and the save-button
 * rule.
 */
class GetMistralConsentViewStateUseCase {

    @Inject
    internal lateinit var getMistralConsentListUseCase: GetMistralConsentListUseCase

    @Inject
    internal lateinit var getMistralConsentUseCase: GetMistralConsentUseCase

    @Inject
    internal lateinit var isSaveButtonEnableUseCase: IsSaveButtonEnableUseCase

    fun execute(): Observable<MistralConsentViewState> {
        return Observable.combineLatest(
            getMistralConsentListUseCase.execute(),
            getMistralConsentUseCase.execute(),
            InformationConsentsPairer
        ).flatMap { (consentInformation, mistralConsent) ->

            isSaveButtonEnableUseCase.execute(
                contactAgreement = mistralConsent.contactAgreement.value == ConsentValue.YES,
                contactDisagreement = mistralConsent.contactDisagreement.value == ConsentValue.YES,
                technicalAgreement = mistralConsent.technicalAgreement.value == ConsentValue.YES,
                technicalDisagreement = mistralConsent.technicalDisagreement.value == ConsentValue.YES
            ).map { isSaveButtonEnable ->
                MistralConsentViewState.HasData(
                    title = consentInformation.header.title,
                    header = MistralHeaderEntity(
                        subtitle = consentInformation.header.subtitle,
                        description = consentInformation.header.description
                    ),
                    more = MistralMoreEntity(
                        title = consentInformation.more.title,
                        description = consentInformation.more.description
                    ),
                    optIn = MistralConsentOptInEntity(
                        title = consentInformation.optIn.title,
                        subtitle = consentInformation.optIn.subtitle,
                        description = consentInformation.optIn.description,
                        contactAgreement = mistralConsent.contactAgreement.value == ConsentValue.YES,
                        subDescription = consentInformation.optIn.subDescription,
                        contactDisagreement = mistralConsent.contactDisagreement.value == ConsentValue.YES,
                        asterisk = consentInformation.optIn.asterisk
                    ),
                    optOut = MistralConsentOptOutEntity(
                        title = consentInformation.optOut.title,
                        subtitle = consentInformation.optOut.subtitle,
                        description = consentInformation.optOut.description,
                        technicalAgreement = mistralConsent.technicalAgreement.value == ConsentValue.YES,
                        subDescription = consentInformation.optOut.subDescription,
                        technicalDisagreement = mistralConsent.technicalDisagreement.value == ConsentValue.YES,
                        asterisk = consentInformation.optOut.asterisk
                    ),
                    legalMentionsDescription = consentInformation.legalMentions.description,
                    legalMentions = MistralLegalMentionEntity(
                        title = consentInformation.legalMentions.title,
                        subDescription = consentInformation.legalMentions.subDescription
                    ),
                    sendButtonIsEnable = isSaveButtonEnable
                )
            }
        }
    }
}
