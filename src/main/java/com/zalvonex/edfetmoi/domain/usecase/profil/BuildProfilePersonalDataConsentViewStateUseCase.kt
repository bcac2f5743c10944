/*
 * Turns a list of consents into the profile view state for the electricity and gas consents. Each
 * side is worked out on its own by the same rule. If the consent should be shown and is eligible,
 * a YES or NO answer gives MODIFY and TO_RENEW or NOT_SPECIFY gives ACTIVATE. Anything else gives
 * NONE. The helper use cases are created fresh on every call, so no state is kept between calls.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil

import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.domain.data.profil.ConsentState
import com.zalvonex.edfetmoi.domain.data.profil.ProfilePersonalDataElecGasConsentsViewState
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.elec.GetLinkyDailyConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.gas.GetGasConsentUseCase

class BuildProfilePersonalDataConsentViewStateUseCase {

    internal fun buildElecGasConsentsViewState(consents: List<ConsentEntity>): ProfilePersonalDataElecGasConsentsViewState {
        val elecConsentState = buildElecConsentState(consents)
        val gasConsentState = buildGasConsentState(consents)
        return when {
            // The section is hidden only when both sides are NONE. For example, elec MODIFY with
            // gas NONE still yields ElecGasConsentsInfo, with the gas state set to NONE.
            elecConsentState == ConsentState.NONE && gasConsentState == ConsentState.NONE -> {
                ProfilePersonalDataElecGasConsentsViewState.HideElecGasConsents
            }
            else -> {
                ProfilePersonalDataElecGasConsentsViewState.ElecGasConsentsInfo(
                    elecConsentState = elecConsentState,
                    gasConsentState = gasConsentState
                )
            }
        }
    }

    internal fun buildElecConsentState(consents: List<ConsentEntity>): ConsentState {
        val linkyConsent = GetLinkyDailyConsentUseCase().getLinkyDailyConsent(consents)
        return if (ShouldShowElecConsentProfileUseCase().shouldShow(consents)
            && linkyConsent != null && linkyConsent.isEligible == true) {
            // This when has no else branch, so it compiles only while these four values cover
            // ConsentValue. Any new value must be mapped here and also in buildGasConsentState.
            when(linkyConsent.value) {
                ConsentValue.YES, ConsentValue.NO -> ConsentState.MODIFY
                ConsentValue.TO_RENEW, ConsentValue.NOT_SPECIFY -> ConsentState.ACTIVATE
            }
        } else {
            ConsentState.NONE
        }
    }

    internal fun buildGasConsentState(consents: List<ConsentEntity>): ConsentState {
        // Mirrors buildElecConsentState, using the gas consent lookup and the gas shouldShow rule.
        // Keep the two mappings in step.
        val gazpar2Consent = GetGasConsentUseCase().getGasConsent(consents)
        return if (ShouldShowGasConsentProfileUseCase().shouldShow(consents)
            && gazpar2Consent != null && gazpar2Consent.isEligible == true) {
            when(gazpar2Consent.value) {
                ConsentValue.YES, ConsentValue.NO -> ConsentState.MODIFY
                ConsentValue.TO_RENEW, ConsentValue.NOT_SPECIFY -> ConsentState.ACTIVATE
            }
        } else {
            ConsentState.NONE
        }
    }

}
