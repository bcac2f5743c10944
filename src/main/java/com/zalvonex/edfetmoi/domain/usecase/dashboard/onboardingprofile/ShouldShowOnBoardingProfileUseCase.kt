package com.zalvonex.edfetmoi.domain.usecase.dashboard.onboardingprofile

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import io.reactivex.Single

/**
 * Whether the profile onboarding is to be shown: there is a trade agreement and the onboarding has
 * not been shown yet ([SaveOnBoardingProfileShownUseCase]).
 */
class ShouldShowOnBoardingProfileUseCase {

    fun execute(tradeAgreementEntity: TradeAgreementEntity?): Single<Boolean> =
        Single.fromCallable { tradeAgreementEntity != null && !OnBoardingProfilePreferences.isShown }
}
