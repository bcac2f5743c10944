package com.zalvonex.edfetmoi.domain.usecase.loadcurve

/**
 * [IsValidConsentForLoadCurveUseCase] as the Koin migration module builds it, without arguments:
 * the waiting-screen check holds no state, so it builds its own.
 */
class IsValidConsentForLoadCurveUseCaseImpl :
    IsValidConsentForLoadCurveUseCase(ShouldDisplayWaitingScreenLoadCurveUseCaseImpl())
