package com.zalvonex.edfetmoi.domain.usecase.menu

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.usecase.dashboard.loyaltyclub.IsLoyaltyClubEnablerActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.savings.IsGoodPlanAndSavingsActiveUseCase
import io.reactivex.Observable

/**
 * Which of the two menu entries the trade agreement gets: the loyalty club when it is switched on
 * and the customer is eligible to it (its consent says so), otherwise the good plans and savings
 * when they are switched on, otherwise neither.
 */
class ShowLoyaltyClubOrGoodPlansMenuItemUseCase(
    private val isLoyaltyClubEnablerActiveUseCase: IsLoyaltyClubEnablerActiveUseCase,
    private val isGoodPlanAndSavingsActiveUseCase: IsGoodPlanAndSavingsActiveUseCase,
    private val getConsentUseCase: GetConsentUseCase = GetConsentUseCase()
) {

    enum class Result { LOYALTYCLUB, GOODPLANS, NONE }

    fun execute(tradeAgreementEntity: TradeAgreementEntity?): Observable<Result> {
        val clubEligibility =
            if (isLoyaltyClubEnablerActiveUseCase.execute()) {
                getConsentUseCase.execute(tradeAgreementEntity)
                    .map { consents -> consents.any { it.type == ConsentType.CLUB_FID_OM && it.isEligible == true } }
            } else {
                io.reactivex.Single.just(false)
            }
        return clubEligibility
            .map { isClubEligible ->
                when {
                    isClubEligible -> Result.LOYALTYCLUB
                    isGoodPlanAndSavingsActiveUseCase.execute() -> Result.GOODPLANS
                    else -> Result.NONE
                }
            }
            .toObservable()
    }
}
