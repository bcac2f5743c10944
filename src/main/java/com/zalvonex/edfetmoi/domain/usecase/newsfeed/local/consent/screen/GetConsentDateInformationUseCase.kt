package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.screen

import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue

/**
 * When the customer last chose among the energy's consents (Gazpar's daily one for gas; Linky's
 * daily and load-curve ones otherwise), as "dd/MM/yyyy": the latest of the acceptance dates of the
 * given consents and the revocation dates of the refused ones; null while none is chosen or dated.
 */
interface GetConsentDateInformationUseCase {
    fun execute(consents: List<ConsentEntity>, energy: Transco01): String?
}

class GetConsentDateInformationUseCaseImpl : GetConsentDateInformationUseCase {

    override fun execute(consents: List<ConsentEntity>, energy: Transco01): String? {
        val types = if (energy == Transco01.GAZ) listOf(ConsentType.GAZPAR_DAILY) else listOf(ConsentType.LINKY_DAILY, ConsentType.LINKY_LOAD_CURVE)
        val date = consents.filter { it.type in types }.mapNotNull { consent ->
            when (consent.value) {
                ConsentValue.YES -> consent.lastAcceptanceConsentDate
                ConsentValue.NO -> consent.lastTerminationConsentDate
                else -> null
            }
        }.maxOrNull()
        return date?.toString("dd/MM/yyyy")
    }
}
