package com.zalvonex.edfetmoi.domain.usecase.contacts

import domains.enablers.EnablerRepository
import org.koin.java.KoinJavaComponent

/**
 * Whether the request and claim routes open in the app (hybrid route) rather than in the browser, from the CMS enabler switch.
 */
class IsActivatedClaimRequestFeatureUseCase {

    fun execute(): Boolean =
        KoinJavaComponent.get<EnablerRepository>(EnablerRepository::class.java).isEnablerActive(ENABLER_KEY)

    fun run(): Boolean = execute()

    private companion object {
        const val ENABLER_KEY = "VANNE_parcours_hybride_demande_recla_ACTIVE"
    }
}
