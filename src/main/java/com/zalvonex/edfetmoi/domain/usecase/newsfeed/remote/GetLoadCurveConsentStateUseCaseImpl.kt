package com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.IsValidConsentForLoadCurveUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase

/**
 * [GetLoadCurveConsentStateUseCase] as the Koin start-up module builds it, from the validity
 * check; the selected-contract and consent use cases hold no state, so it makes its own.
 */
class GetLoadCurveConsentStateUseCaseImpl(
    isValidConsentForLoadCurveUseCase: IsValidConsentForLoadCurveUseCase
) : GetLoadCurveConsentStateUseCase(
    GetSelectedTradeAgreementEntityUseCaseRx(),
    GetConsentUseCase(),
    isValidConsentForLoadCurveUseCase,
)
