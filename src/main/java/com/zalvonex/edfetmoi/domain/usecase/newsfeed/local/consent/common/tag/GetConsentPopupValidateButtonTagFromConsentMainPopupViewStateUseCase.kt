/*
 * Chooses the tag array for a tap on the consent popup's manage button, read from the popup view
 * state, so the tag matches the popup the customer saw.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.tag

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState
import com.zalvonex.edfetmoi.domain.data.consent.ConsentPopupFilterType

/**
 * The tag array of the consent popup's validate ("manage") button, by the popup shown; null when
 * no popup content is shown.
 */
class GetConsentPopupValidateButtonTagFromConsentMainPopupViewStateUseCase {

    fun execute(consentMainPopupViewState: ConsentMainPopupViewState): Int? {
        // Only Content states carry a popup type; every other state gives null.
        val content = consentMainPopupViewState as? ConsentMainPopupViewState.Content ?: return null
        // The four cases mirror the page and close tag lookups but use the Gerer arrays. A new
        // filter type needs an entry here as well, or it gets null.
        return when (content.content.consentPopupType) {
            ConsentPopupFilterType.NEW_CONSENT_IDENTIFIER ->
                R.array.Profil_Mes_Donnes_perso_Consentements_Suivi_conso_Linky_Consentements_flux_Gerer_TC_Click
            ConsentPopupFilterType.OLD_CONSENT_IDENTIFIER ->
                R.array.Profil_Mes_Donnes_perso_Consentements_Suivi_conso_Linky_Consentements_stock_Gerer_TC_Click
            ConsentPopupFilterType.POPUP_MANAGE_GAS_CONSENT ->
                R.array.Profil_Mes_Donnes_perso_Consentements_Suivi_conso_Gazpar_Consentements_Gerer_TC_Click
            ConsentPopupFilterType.POPUP_MANAGE_BI_ENERGY_CONSENT ->
                R.array.Profil_Mes_Donnes_perso_Consentements_Suivi_conso_Linky_Gazpar_Consentements_Gerer_TC_Click
            else -> null
        }
    }
}
