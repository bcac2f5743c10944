/*
 * Maps the popup filter type to the tag array resource for a tap on the consent popup's close
 * button, so each of the four popups reports its own click.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.tag

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.data.consent.ConsentPopupFilterType

/**
 * The tag array of the consent popup's close button, by the popup's type; null for no popup.
 */
class GetConsentPopupCancelButtonTagClickUseCase {

    /**
     * Linky new consents use the flux array and Linky old ones the stock array, while gas and
     * bi-energy have their own. Any other filter type gives null.
     */
    fun execute(consentPopupType: ConsentPopupFilterType): Int? = when (consentPopupType) {
        ConsentPopupFilterType.NEW_CONSENT_IDENTIFIER ->
            R.array.Profil_Mes_Donnes_perso_Consentements_Suivi_conso_Linky_Consentements_flux_Fermer_TC_Click
        ConsentPopupFilterType.OLD_CONSENT_IDENTIFIER ->
            R.array.Profil_Mes_Donnes_perso_Consentements_Suivi_conso_Linky_Consentements_stock_Fermer_TC_Click
        ConsentPopupFilterType.POPUP_MANAGE_GAS_CONSENT ->
            R.array.Profil_Mes_Donnes_perso_Consentements_Suivi_conso_Gazpar_Consentements_Fermer_TC_Click
        ConsentPopupFilterType.POPUP_MANAGE_BI_ENERGY_CONSENT ->
            R.array.Profil_Mes_Donnes_perso_Consentements_Suivi_conso_Linky_Gazpar_Consentements_Fermer_TC_Click
        else -> null
    }
}
