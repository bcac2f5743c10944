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
        // The when covers every EDFRedirectionUrl value, so a new one won't compile until mapped
        // here. Several urls share a section id and differ only by tabIndex: CONSO_REPARTITION,
        // FACTURE and MSS all give section 3, with no tab, tab 1 and tab 2.
        return when (url) {
            EDFRedirectionUrl.DASHBOARD -> DeepLinkObject(0)
            EDFRedirectionUrl.CONTACTS -> DeepLinkObject(5)
            EDFRedirectionUrl.OFFRES -> DeepLinkObject(5, 3)
            EDFRedirectionUrl.RELEVE -> DeepLinkObject(10)
            EDFRedirectionUrl.PROFIL_CONSO -> DeepLinkObject(9)
            EDFRedirectionUrl.DEMENAGE -> DeepLinkObject(24)
            EDFRedirectionUrl.EJP_TEMPO -> DeepLinkObject(24, 1)
            EDFRedirectionUrl.PROFIL -> DeepLinkObject(6)
            EDFRedirectionUrl.PAIEMENT -> DeepLinkObject(4)
            EDFRedirectionUrl.CONSO -> DeepLinkObject(2)
            EDFRedirectionUrl.CONTRAT -> DeepLinkObject(7)
            EDFRedirectionUrl.TIMELINE -> DeepLinkObject(11)
            EDFRedirectionUrl.CONSO_REPARTITION -> DeepLinkObject(3)
            EDFRedirectionUrl.FACTURE -> DeepLinkObject(3, 1)
            EDFRedirectionUrl.MSS -> DeepLinkObject(3, 2)
            EDFRedirectionUrl.EDIT_LINKY_CONSENT -> DeepLinkObject(23)
            // Destinations without a section of their own open the dashboard.
            else -> DeepLinkObject(0)
        }
    }
}
