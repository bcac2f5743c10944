package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl

/**
 * Use case to get the requesting section Id (getting from deeplink) to trigger a particular action
 */
class GetDeeplinkObjectIdUseCase {

    /**
     * map enum of [EDFRedirectionUrl] to a [DeepLinkObject]
     */
    fun mapToDeepLinkObject(url: EDFRedirectionUrl): DeepLinkObject {
        // Section ids are the first-level screens' (FirstLevelFragmentPrivate.switchViews: 2
        // contracts, 3 bills and payments, 4 news feed, 5 consumption, 6 meter reading, 7 moving, 9
        // offers, 10 contacts, 11 tariff options, 23 Linky consent, 24 profile), each key the one
        // its screen tracks itself under; tabIndex is the screen's redirection tab (bills: 1 the
        // schedule, 2 the payments; consumption: 3 the breakdown; profile: 2 the consumption
        // profile).
        return when (url) {
            EDFRedirectionUrl.DASHBOARD -> DeepLinkObject(0)
            EDFRedirectionUrl.CONSO -> DeepLinkObject(5)
            EDFRedirectionUrl.CONSO_REPARTITION -> DeepLinkObject(5, 3)
            EDFRedirectionUrl.CONTACTS -> DeepLinkObject(10)
            EDFRedirectionUrl.OFFRES -> DeepLinkObject(9)
            EDFRedirectionUrl.PROFIL -> DeepLinkObject(24)
            EDFRedirectionUrl.PROFIL_CONSO -> DeepLinkObject(24, 2)
            EDFRedirectionUrl.RELEVE -> DeepLinkObject(6)
            EDFRedirectionUrl.TIMELINE -> DeepLinkObject(4)
            EDFRedirectionUrl.CONTRAT -> DeepLinkObject(2)
            EDFRedirectionUrl.DEMENAGE -> DeepLinkObject(7)
            EDFRedirectionUrl.EJP_TEMPO -> DeepLinkObject(11)
            EDFRedirectionUrl.FACTURE -> DeepLinkObject(3)
            EDFRedirectionUrl.MSS -> DeepLinkObject(3, 1)
            EDFRedirectionUrl.PAIEMENT -> DeepLinkObject(3, 2)
            EDFRedirectionUrl.EDIT_LINKY_CONSENT -> DeepLinkObject(23)
            // Destinations without a section of their own open the dashboard.
            else -> DeepLinkObject(0)
        }
    }
}
