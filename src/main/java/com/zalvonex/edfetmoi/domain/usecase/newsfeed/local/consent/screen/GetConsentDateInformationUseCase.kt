package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.screen

import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue

/**
 * When the energy's daily consent (Gazpar for gas, Linky otherwise) was last chosen, as
 * "dd/MM/yyyy": the acceptance date of a given consent, the revocation date of a refused one;
 * null while it is not chosen or undated.
 */
interface GetConsentDateInformationUseCase {
    fun execute(consents: List<ConsentEntity>, energy: Transco01): String?
}

class GetConsentDateInformationUseCaseImpl : GetConsentDateInformationUseCase {

    override fun execute(consents: List<ConsentEntity>, energy: Transco01): String? {
        val type = if (energy == Transco01.GAZ) ConsentType.GAZPAR_DAILY else ConsentType.LINKY_DAILY
        val consent = consents.firstOrNull { it.type == type } ?: return null
        val date = when (consent.value) {
            ConsentValue.YES -> consent.lastAcceptanceConsentDate
            ConsentValue.NO -> consent.lastTerminationConsentDate
            else -> null
        }
        return date?.toString("dd/MM/yyyy")
    }
}
