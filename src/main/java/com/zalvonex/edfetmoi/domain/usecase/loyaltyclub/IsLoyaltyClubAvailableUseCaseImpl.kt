package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub

import com.zalvonex.edfetmoi.domain.usecase.common.GetLoyaltyClubStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.loyaltyclub.IsLoyaltyClubEnablerActiveUseCase
import org.koin.java.KoinJavaComponent

/**
 * [IsLoyaltyClubAvailableUseCase] as the Koin start-up module builds it: its two use cases are
 * taken from Koin.
 */
class IsLoyaltyClubAvailableUseCaseImpl : IsLoyaltyClubAvailableUseCase() {
    init {
        isLoyaltyClubEnablerActiveUseCase = KoinJavaComponent.get(IsLoyaltyClubEnablerActiveUseCase::class.java)
        getLoyaltyClubStateUseCase = KoinJavaComponent.get(GetLoyaltyClubStateUseCase::class.java)
    }
}
