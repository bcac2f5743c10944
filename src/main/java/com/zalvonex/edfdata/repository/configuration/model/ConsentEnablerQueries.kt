package com.zalvonex.edfdata.repository.configuration.model

/*
 * The CMS enablers (valves) of the consent blocks of the profile, off by default like the others.
 */

/** Whether the profile shows the standard consent block. */
class IsBlocConsentementStandardAfficheActive : EnablerQuery("BLOC_CONSENTEMENT_STANDARD_AFFICHE")

/** Whether the profile shows the detailed consent block. */
class IsBlocConsentementDetailleAfficheActive : EnablerQuery("BLOC_CONSENTEMENT_DETAILLE_AFFICHE")

/** Whether the profile shows the gas consent block. */
class IsBlocConsentementGasActive : EnablerQuery("BLOC_CONSENTEMENT_GAZ")
