package com.zalvonex.edfetmoi.domain.usecase.loadcurve

/**
 * The load curve consumptions keyed by their transco 46 board keys.
 * The load curve view model holds it (set before its load trigger emits) and calls none of its
 * members yet, so it has none.
 */
class GetLoadCurveConsumptionsTransco46UseCase
