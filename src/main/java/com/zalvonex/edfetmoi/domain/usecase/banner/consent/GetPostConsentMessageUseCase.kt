package com.zalvonex.edfetmoi.domain.usecase.banner.consent

import com.zalvonex.edfetmoi.domain.data.newsfeed.PostConsentMessageType

/**
 * Which message follows a daily consumption consent for a customer with two energies: none
 * before any consent, the missing second energy while only one is consented, and the waiting
 * message during the month after the latest consent (the time the first data take to come).
 */
interface GetPostConsentMessageUseCase {
    fun execute(
        isOneEnergyConsented: Boolean,
        isBiEnergyConsented: Boolean,
        isLatestConsentMoreThanAMonth: Boolean
    ): PostConsentMessageType
}
