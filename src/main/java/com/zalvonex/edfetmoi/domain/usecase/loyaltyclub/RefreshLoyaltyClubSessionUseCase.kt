/*
 * Builds a session-reload view state for the loyalty club web view by pairing an authentication
 * access token with the club URL's data. Both lateinit dependencies must be assigned before
 * execute, or access throws UninitializedPropertyAccessException.
 */
package com.zalvonex.edfetmoi.domain.usecase.loyaltyclub

import com.zalvonex.edfdata.usecase.authentication.AuthenticateEdfClubWebViewUseCase
import com.zalvonex.edfetmoi.domain.data.dashboard.loyaltyclub.LoyaltyClubWebViewViewState
import io.reactivex.Single

class RefreshLoyaltyClubSessionUseCase() {
    lateinit var authenticateEdfClubWebViewUseCase: AuthenticateEdfClubWebViewUseCase
    lateinit var getLoyaltyClubUrlUseCase: GetLoyaltyClubUrlUseCase

    /**
     * The URL lookup runs inside map, so it happens only after authentication succeeds; an
     * authentication error skips it and reaches the subscriber.
     */
    fun execute(): Single<LoyaltyClubWebViewViewState> =
            authenticateEdfClubWebViewUseCase.execute()
                    .map { accessToken ->
                        LoyaltyClubWebViewViewState.ReloadSession(
                                accessToken = accessToken,
                                origin = getLoyaltyClubUrlUseCase.execute().data
                        )
                    }
}
