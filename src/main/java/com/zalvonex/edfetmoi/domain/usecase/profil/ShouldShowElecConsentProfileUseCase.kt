package com.zalvonex.edfetmoi.domain.usecase.profil

import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.valve.GetIsBlocConsentementDetailleAfficheActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.valve.GetIsBlocConsentementStandardAfficheActiveUseCase

/* Cette classe permet de vérifier les affichages pour le consentement Électricité */
class ShouldShowElecConsentProfileUseCase {
    /**
     * Returns false when listConsent holds no LINKY_DAILY entry, whichever branch applies.
     */
    fun shouldShow(listConsent: List<ConsentEntity>) : Boolean {
        // On récupère la valve d'affichage de l'activation du bloc consentement standard
        val isBlocConsentementStandardEnabled = GetIsBlocConsentementStandardAfficheActiveUseCase().execute()
        // On récupère la valve d'affichage de l'activation du bloc consentement detaillé
        val isBlocConsentementDetailleEnabled = GetIsBlocConsentementDetailleAfficheActiveUseCase().execute()
        // Condition fixe d'affichage de l'encart complet Linky
        val isLinkyConsoPageEnabled = GetIsDisplayBlockFollowLinkyConsoPageProfileUseCase().isLinkyConsumptionBlockVisible()

        // On récupère l'indicateur précédent sur le granularDay Linky
        val linkyDailyConsent = listConsent.find { it.type == ConsentType.LINKY_DAILY }
        // On détermine l'affichage du consentement Linky
        val linkyDailyConsentValue = linkyDailyConsent?.value
        // on récupère la granularité
        val linkyDailyConsentGranularValue = linkyDailyConsent?.isEligible
        val shouldDisplayLinkyConsent: Boolean
        // Encart Linky et un bloc consentement actifs : on suit la granularité, sinon la valeur du consentement
        shouldDisplayLinkyConsent = if (isLinkyConsoPageEnabled && (isBlocConsentementStandardEnabled || isBlocConsentementDetailleEnabled)) {
            // Only granularDay decides in this branch; a null granularDay counts as false, so a
            // YES value alone does not show it.
            isLinkyConsoPageEnabled && (isBlocConsentementStandardEnabled || isBlocConsentementDetailleEnabled) && linkyDailyConsentGranularValue != null && linkyDailyConsentGranularValue
        } else {
            // With the Linky block hidden or both consent blocks off, the stored consent value
            // decides; only YES shows it.
            linkyDailyConsentValue == ConsentValue.YES
        }

        return shouldDisplayLinkyConsent
    }
}
