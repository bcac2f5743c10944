package com.zalvonex.edfetmoi.domain.usecase.loadcurve

/**
 * The implementation that the Koin migration module binds to
 * [ShouldDisplayWaitingScreenLoadCurveUseCase].
 */
class ShouldDisplayWaitingScreenLoadCurveUseCaseImpl : ShouldDisplayWaitingScreenLoadCurveUseCase()
