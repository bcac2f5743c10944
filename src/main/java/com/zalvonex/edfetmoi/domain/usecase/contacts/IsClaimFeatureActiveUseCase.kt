package com.zalvonex.edfetmoi.domain.usecase.contacts

import domains.enablers.EnablerRepository
import org.koin.java.KoinJavaComponent

/**
 * Whether the contacts screen offers the claim row, from the CMS enabler switch.
 */
class IsClaimFeatureActiveUseCase {

    fun execute(): Boolean =
        KoinJavaComponent.get<EnablerRepository>(EnablerRepository::class.java).isEnablerActive(ENABLER_KEY)

    fun run(): Boolean = execute()

    private companion object {
        const val ENABLER_KEY = "VANNE_contacts_afficher_bloc_reclamation_ACTIVE"
    }
}
