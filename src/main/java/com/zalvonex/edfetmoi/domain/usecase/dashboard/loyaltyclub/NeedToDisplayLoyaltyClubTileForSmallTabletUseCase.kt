package com.zalvonex.edfetmoi.domain.usecase.dashboard.loyaltyclub

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetElectricityContractUseCase
import org.koin.java.KoinJavaComponent

/**
 * Whether the loyalty club tile is shown on a small tablet for the trade agreement: the club is
 * switched on, the agreement holds an electricity contract and the customer is eligible to the
 * club (its consent says so). Built either with its three use cases (Koin module) or empty with
 * only the electricity contract use case set (the older factory); the enabler check then comes
 * from Koin.
 */
class NeedToDisplayLoyaltyClubTileForSmallTabletUseCase(
    var electricityContractUseCase: GetElectricityContractUseCase = GetElectricityContractUseCase(),
    private val isLoyaltyClubEnablerActiveUseCase: IsLoyaltyClubEnablerActiveUseCase? = null,
    private val getConsentUseCase: GetConsentUseCase = GetConsentUseCase()
) {

    operator fun invoke(tradeAgreementEntity: TradeAgreementEntity): Boolean {
        val isEnablerActive = (isLoyaltyClubEnablerActiveUseCase
            ?: KoinJavaComponent.get(IsLoyaltyClubEnablerActiveUseCase::class.java)).execute()
        if (!isEnablerActive) return false
        if (electricityContractUseCase.execute(tradeAgreementEntity) == null) return false
        return getConsentUseCase.execute(tradeAgreementEntity)
            .map { consents -> consents.any { it.type == ConsentType.CLUB_FID_OM && it.isEligible == true } }
            .onErrorReturnItem(false)
            .blockingGet()
    }
}
