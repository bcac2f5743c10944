/*
 * Picks the page-view tag array for the consent popup from the popup's view state. It switches on
 * the same four filter types as the close and validate button tag lookups.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.tag

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState
import com.zalvonex.edfetmoi.domain.data.consent.ConsentPopupFilterType

/**
 * The page tag array of the consent popup shown; null when no popup content is shown.
 */
class GetConsentPopupPageTagFromConsentMainPopupViewStateUseCase {

    fun execute(consentMainPopupViewState: ConsentMainPopupViewState): Int? {
        // Any state other than Content gives null before the filter type is read.
        val content = consentMainPopupViewState as? ConsentMainPopupViewState.Content ?: return null
        // Each of the four popups has its own page array: Linky new consents, Linky old consents,
        // gas, and bi-energy. Every other filter type gives null.
        return when (content.content.consentPopupType) {
            ConsentPopupFilterType.NEW_CONSENT_IDENTIFIER ->
                R.array.Profil_Mes_Donnes_perso_Consentements_Suivi_conso_Linky_Consentements_flux_TC_PAGE
            ConsentPopupFilterType.OLD_CONSENT_IDENTIFIER ->
                R.array.Profil_Mes_Donnes_perso_Consentements_Suivi_conso_Linky_Consentements_stock_TC_PAGE
            ConsentPopupFilterType.POPUP_MANAGE_GAS_CONSENT ->
                R.array.Profil_Mes_Donnes_perso_Consentements_Suivi_conso_Gazpar_Consentements_TC_PAGE
            ConsentPopupFilterType.POPUP_MANAGE_BI_ENERGY_CONSENT ->
                R.array.Profil_Mes_Donnes_perso_Consentements_Suivi_conso_Linky_Gazpar_Consentements_TC_PAGE
            else -> null
        }
    }
}
