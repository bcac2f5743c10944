package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub

import com.zalvonex.edfetmoi.domain.data.dashboard.loyaltyclub.LoyaltyClubWebViewViewState
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Keeps the club's web-view session alive: every session period (GetLoyaltyClubSessionTimerUseCase,
 * in seconds) a new access token is asked and emitted as ReloadSession. A failed refresh ends
 * the stream. The members are injected by Toothpick
 * (ObserveLoyaltyClubAuthenticatedSessionUseCase__MemberInjector).
 */
class ObserveLoyaltyClubAuthenticatedSessionUseCase {

    lateinit var getLoyaltyClubSessionTimerUseCase: GetLoyaltyClubSessionTimerUseCase
    lateinit var refreshLoyaltyClubSessionUseCase: RefreshLoyaltyClubSessionUseCase

    operator fun invoke(): Observable<LoyaltyClubWebViewViewState> {
        val periodInSeconds = getLoyaltyClubSessionTimerUseCase.execute()
        return Observable.interval(periodInSeconds, periodInSeconds, TimeUnit.SECONDS)
            .concatMapSingle { refreshLoyaltyClubSessionUseCase.execute() }
    }
}
