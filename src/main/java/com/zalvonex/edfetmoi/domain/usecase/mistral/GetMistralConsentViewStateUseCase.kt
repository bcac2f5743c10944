/*
 * Builds the Mistral consent screen state by joining the text sections with the stored consent
 * values and the save-button flag. combineLatest waits until both the text stream and the consent
 * stream have emitted, then pairs their latest values. Each pair is flatMapped into the
 * save-button check, whose result is mapped into a HasData state. Each checkbox is checked only
 * when the matching stored consent equals YES, so NOT_SPECIFY shows unchecked. An error from
 * either source ends the stream.
 */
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
 * The fields are lateinit, so execute throws UninitializedPropertyAccessException if any of them
 * is still unassigned when it runs.
 */
open class GetMistralConsentViewStateUseCase {

    /**
     * Supplies the five text sections; MistralInformationMapper makes this stream fail if any
     * section key is missing.
     */
    @Inject
    internal lateinit var getMistralConsentListUseCase: GetMistralConsentListUseCase

    @Inject
    internal lateinit var getMistralConsentUseCase: GetMistralConsentUseCase

    @Inject
    internal lateinit var isSaveButtonEnableUseCase: IsSaveButtonEnableUseCase

    /**
     * The booleans passed to the save-button check come from the stored consents. That check reads
     * the stored consents again and compares them with these values. When both reads return the
     * same consents, the button is enabled only if all four stored values are NOT_SPECIFY.
     */
    fun execute(): Observable<MistralConsentViewState> {
        // The save-button check reads the stored consents again through its own use case and
        // compares them with the values passed from here.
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
                        agreementDescription = consentInformation.optIn.description,
                        isAgreementChecked = mistralConsent.contactAgreement.value == ConsentValue.YES,
                        disagreementDescription = consentInformation.optIn.subDescription,
                        isDisagreementChecked = mistralConsent.contactDisagreement.value == ConsentValue.YES,
                        asterisk = consentInformation.optIn.asterisk
                    ),
                    optOut = MistralConsentOptOutEntity(
                        title = consentInformation.optOut.title,
                        subtitle = consentInformation.optOut.subtitle,
                        agreementDescription = consentInformation.optOut.description,
                        isAgreementChecked = mistralConsent.technicalAgreement.value == ConsentValue.YES,
                        disagreementDescription = consentInformation.optOut.subDescription,
                        isDisagreementChecked = mistralConsent.technicalDisagreement.value == ConsentValue.YES,
                        asterisk = consentInformation.optOut.asterisk
                    ),
                    contact = consentInformation.legalMentions.description,
                    legalMention = MistralLegalMentionEntity(
                        title = consentInformation.legalMentions.title,
                        description = consentInformation.legalMentions.subDescription
                    ),
                    isSaveButtonEnable = isSaveButtonEnable
                )
            }
        }
    }
}

/**
 * [GetMistralConsentViewStateUseCase] from the injected use cases; the consent texts are read
 * through the injected consent list use case.
 */
class GetMistralConsentViewStateUseCaseImpl(
    getMistralConsentListUseCase: GetMistralConsentListUseCase,
    getMistralConsentUseCase: GetMistralConsentUseCase,
    isSaveButtonEnableUseCase: IsSaveButtonEnableUseCase,
    getConsentsListUseCase: GetConsentsListUseCase
) : GetMistralConsentViewStateUseCase() {

    /**
     * Assigns the consent list use case into the passed GetMistralConsentListUseCase before
     * storing it, which replaces that object's own dependency for every holder of the same
     * instance.
     */
    init {
        getMistralConsentListUseCase.getConsentsListUseCase = getConsentsListUseCase
        this.getMistralConsentListUseCase = getMistralConsentListUseCase
        this.getMistralConsentUseCase = getMistralConsentUseCase
        this.isSaveButtonEnableUseCase = isSaveButtonEnableUseCase
    }
}
