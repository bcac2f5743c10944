package com.zalvonex.edfetmoi.domain.usecase.profil

import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.valve.GetIsBlocConsentementGasActiveUseCase

/* Cette classe permet de vérifier les affichages pour le consentement Gaz */
class ShouldShowGasConsentProfileUseCase {
    fun shouldShow(listConsent: List<ConsentEntity>) : Boolean {
        val isGazBlocEnabled = GetIsBlocConsentementGasActiveUseCase().execute()
        // Condition fixe d'affichage de l'encart complet Gaz
        val isGazConsoPageEnabled = GetIsAffichageBlocSuiviConsoGazPageProfilUseCase().isGasConsumptionBlockVisible()
        val indicateurGazPrecedent = listConsent.find { it.type == ConsentType.GAZPAR_DAILY }
        // On détermine l'affichage du consentement Gaz
        val indicateurGazPrecedentValue = indicateurGazPrecedent?.value
        // on récupère la granularité
        val indicateurGazPrecedentGranularValue = indicateurGazPrecedent?.isEligible

        // Both the gas consent valve and the gas consumption block must be on for granularDay to
        // decide; a null granularDay counts as false.
        return if (isGazBlocEnabled && isGazConsoPageEnabled) {
            indicateurGazPrecedentGranularValue == true
        } else {
            // Otherwise only a YES value shows it; a missing GAZPAR_DAILY entry always gives
            // false.
            indicateurGazPrecedentValue == ConsentValue.YES
        }
    }
}
