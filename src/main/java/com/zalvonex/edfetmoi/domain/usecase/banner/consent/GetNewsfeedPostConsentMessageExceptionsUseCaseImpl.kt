/*
 * Picks the post-consent newsfeed banner for one trade agreement. It gathers the agreement's
 * energies, the accepted daily consents and the most recent acceptance among them.
 * GetPostConsentMessageUseCase then chooses a message type, which the final when maps to a banner
 * view state or to null.
 */
package com.zalvonex.edfetmoi.domain.usecase.banner.consent

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.domain.data.newsfeed.BannerMessageViewState
import com.zalvonex.edfetmoi.domain.data.newsfeed.PostConsentMessageType

class GetNewsfeedPostConsentMessageExceptionsUseCaseImpl(
    private val getPostConsentMessageUseCase: GetPostConsentMessageUseCase,
    private val isBiEnergyConsentedUseCase: IsBiEnergyConsentedUseCase,
    private val isConsentedMoreThanAMonthUseCase: IsConsentedMoreThanAMonthUseCase
) : GetNewsfeedPostConsentMessageExceptionsUseCase {

    override fun execute(tradeAgreement: TradeAgreementEntity, consents: List<ConsentEntity>): BannerMessageViewState? {
        // A Set drops duplicate energies coming from several contracts, and mapNotNull skips
        // contracts whose offer has no energy.
        val energies = tradeAgreement.contractList.mapNotNull { it.offer.energy }.toSet()
        // A single-energy customer has no second energy to wait for or to consent to.
        if (!energies.containsAll(listOf(Transco01.ELECTRICITE, Transco01.GAZ))) return null

        // Only YES daily consents count here. isBiEnergyConsentedUseCase still receives the full,
        // unfiltered list.
        val givenConsents = consents.filter {
            (it.type == ConsentType.LINKY_DAILY || it.type == ConsentType.GAZPAR_DAILY) && it.value == ConsentValue.YES
        }
        // The waiting period runs from the most recent of the two acceptances.
        val latestConsent = givenConsents.maxByOrNull { it.lastAcceptanceConsentDate?.millis ?: Long.MIN_VALUE }

        // Example: Linky YES and Gazpar NO give one consent but not both, so the result is
        // MISSING_SECOND_ENERGY. Both YES with the latest accepted forty days ago gives
        // NO_MESSAGE. With no YES consent, latestConsent is null and the month check answers
        // false.
        val messageType = getPostConsentMessageUseCase.execute(
            isOneEnergyConsented = givenConsents.isNotEmpty(),
            isBiEnergyConsented = isBiEnergyConsentedUseCase.execute(consents),
            isLatestConsentMoreThanAMonth = isConsentedMoreThanAMonthUseCase.execute(latestConsent)
        )
        // This when is an expression over the enum, so adding a PostConsentMessageType constant
        // stops compilation until it gets a branch here.
        return when (messageType) {
            PostConsentMessageType.WAITING_SECOND_ENERGY -> BannerMessageViewState.WaitingEnergyMessage()
            PostConsentMessageType.MISSING_SECOND_ENERGY -> BannerMessageViewState.MissingEnergyMessage()
            PostConsentMessageType.NO_MESSAGE -> null
        }
    }
}
