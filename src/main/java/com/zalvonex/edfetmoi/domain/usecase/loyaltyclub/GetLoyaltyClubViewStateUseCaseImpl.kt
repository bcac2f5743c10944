package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub

import toothpick.ktp.KTP

/**
 * [GetLoyaltyClubViewStateUseCase] as the Koin start-up module builds it (no arguments): its
 * members are injected from the Toothpick root scope by the first commit's
 * GetLoyaltyClubViewStateUseCase__MemberInjector (Toothpick looks the injector up along the
 * superclasses).
 */
class GetLoyaltyClubViewStateUseCaseImpl : GetLoyaltyClubViewStateUseCase() {
    init {
        KTP.openRootScope().inject(this)
    }
}
