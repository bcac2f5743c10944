package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.ConsentTypeByOrder.ElecConsentTypeByOrder
import com.zalvonex.edfetmoi.data.model.enums.ConsentTypeByOrder.GazConsentTypeByOrder
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentFooterInformations
import com.zalvonex.edfetmoi.domain.data.consent.ConsentInformation
import com.zalvonex.edfetmoi.domain.data.consent.ConsentListEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentPopupInformations
import com.zalvonex.edfetmoi.domain.data.consent.ConsentPopupType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.domain.data.consent.ConsentViewState
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.screen.BuildConsentHeaderUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.screen.GetConsentDateInformationUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The consent screen of an energy from the CMS consent texts (each text found by its key):
 * - the header and the footer come from the energy's text (key: the energy key), the footer being
 *   its asterisk note and sub-description;
 * - the consents shown are the energy's blocks, the texts whose keys ConsentTypeByOrder orders
 *   (gas: standard daily, refusal; electricity: standard daily, daily and load curve, refusal),
 *   each with the block's type; on a Zen Flex contract, the Zen Flex detailed consent alone (its
 *   text, sent as the load curve's consent: daily and load curve);
 * - the popups come from the texts keyed VALIDATE and DENY;
 * - the warning, when asked for, is the validate text's asterisk note.
 * The details screen (from the news feed's load-curve band) shows the load curve's consent alone,
 * or the first consent where there is none (gas). With validation required and the other
 * energy's daily consent still to ask (eligible, never chosen or to renew), the button goes on to
 * that energy; otherwise it validates. Fails when no consent of the energy has a text.
 */
interface TransformConsentListToViewState {
    fun execute(
        consentTexts: List<ConsentListEntity>,
        consents: List<ConsentEntity>,
        energy: Transco01,
        address: String,
        isDetails: Boolean,
        needShowWarning: Boolean,
        isValidationRequired: Boolean,
        isZenFlex: Boolean,
    ): ConsentViewState
}

class TransformConsentListToViewStateImpl : TransformConsentListToViewState, KoinComponent {

    private val buildConsentHeaderUseCase: BuildConsentHeaderUseCase by inject()
    private val getConsentDateInformationUseCase: GetConsentDateInformationUseCase by inject()

    override fun execute(
        consentTexts: List<ConsentListEntity>,
        consents: List<ConsentEntity>,
        energy: Transco01,
        address: String,
        isDetails: Boolean,
        needShowWarning: Boolean,
        isValidationRequired: Boolean,
        isZenFlex: Boolean,
    ): ConsentViewState {
        val textsByKey = consentTexts.associateBy { it.key }
        val energyText = textsByKey[energy.key]
        val header = buildConsentHeaderUseCase.execute(energyText, energy)
        val consentInformations = if (isZenFlex && energy != Transco01.GAZ) {
            listOfNotNull(textsByKey[ConsentType.DETAILLE_DQ_ET_CDC_ZEN_FLEX.key]?.let {
                ConsentInformation(ConsentType.LINKY_LOAD_CURVE, it.title, it.description, 0)
            })
        } else {
            consentTexts.mapNotNull { text ->
                val type = if (energy == Transco01.GAZ) GazConsentTypeByOrder.getType(text.key) else ElecConsentTypeByOrder.getType(text.key)
                val order = if (energy == Transco01.GAZ) GazConsentTypeByOrder.getOrder(text.key) else ElecConsentTypeByOrder.getOrder(text.key)
                if (type == null || order == null) null else ConsentInformation(type, text.title, text.description, order)
            }.sortedBy { it.order }
        }
        if (consentInformations.isEmpty()) throw NoSuchElementException("No consent text for $energy")
        val validateText = textsByKey[ConsentPopupType.VALIDATE.name]
        val denyText = textsByKey[ConsentPopupType.DENY.name]
        val validatePopup = ConsentPopupInformations(
            validateText?.title.orEmpty(), validateText?.description.orEmpty(), ConsentPopupType.VALIDATE, R.string.common_ok
        )
        val footer = ConsentFooterInformations(energyText?.asterisk.orEmpty(), energyText?.subDescription?.ifBlank { null })
        val consentDateInformation = getConsentDateInformationUseCase.execute(consents, energy)
        val textValidateButton = textValidateButton(consents, energy, isValidationRequired)
        return if (isDetails) {
            ConsentViewState.DetailsContent(
                header, consentInformations.firstOrNull { it.type == ConsentType.LINKY_LOAD_CURVE } ?: consentInformations.first(), address, validatePopup, footer, consentDateInformation, textValidateButton
            )
        } else {
            ConsentViewState.StandardContent(
                header = header,
                address = address,
                consents = consentInformations,
                denyPopup = ConsentPopupInformations(
                    denyText?.title.orEmpty(), denyText?.description.orEmpty(), ConsentPopupType.DENY, R.string.common_confirm
                ),
                validatePopup = validatePopup,
                warningDescription = if (needShowWarning) validateText?.asterisk?.ifBlank { null } else null,
                footer = footer,
                consentDateInformation = consentDateInformation,
                energy = energy,
                textValidateButton = textValidateButton,
            )
        }
    }

    private fun textValidateButton(consents: List<ConsentEntity>, energy: Transco01, isValidationRequired: Boolean): Int {
        val otherType = if (energy == Transco01.GAZ) ConsentType.LINKY_DAILY else ConsentType.GAZPAR_DAILY
        val otherConsent = consents.firstOrNull { it.type == otherType }
        val isOtherToAsk = otherConsent?.isEligible == true &&
            (otherConsent.value == ConsentValue.NOT_SPECIFY || otherConsent.value == ConsentValue.TO_RENEW)
        return when {
            !isValidationRequired || !isOtherToAsk -> R.string.common_validate
            energy == Transco01.GAZ -> R.string.consent_bi_energy_continue_elec_button_title
            else -> R.string.consent_bi_energy_continue_gas_button_title
        }
    }
}
