/*
 * Picks the message type by the first matching rule, so the order of the checks decides the
 * outcome.
 */
package com.zalvonex.edfetmoi.domain.usecase.banner.consent

import com.zalvonex.edfetmoi.domain.data.newsfeed.PostConsentMessageType

class GetPostConsentMessageUseCaseImpl : GetPostConsentMessageUseCase {

    override fun execute(
        isOneEnergyConsented: Boolean,
        isBiEnergyConsented: Boolean,
        isLatestConsentMoreThanAMonth: Boolean
    ): PostConsentMessageType = when {
        // Checked first, so without any consent the other two flags are ignored.
        !isOneEnergyConsented -> PostConsentMessageType.NO_MESSAGE
        !isBiEnergyConsented -> PostConsentMessageType.MISSING_SECOND_ENERGY
        // Example: both energies consented and the latest consent ten days old gives
        // WAITING_SECOND_ENERGY. At forty days old it falls through to else and gives NO_MESSAGE.
        !isLatestConsentMoreThanAMonth -> PostConsentMessageType.WAITING_SECOND_ENERGY
        else -> PostConsentMessageType.NO_MESSAGE
    }
}
