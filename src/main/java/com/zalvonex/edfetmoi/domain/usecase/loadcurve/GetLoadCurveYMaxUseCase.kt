package com.zalvonex.edfetmoi.domain.usecase.loadcurve

/**
 * The top of the load curve chart's y axis.
 * The load curve view model holds it (set before its load trigger emits) and calls none of its
 * members yet, so it has none.
 */
class GetLoadCurveYMaxUseCase
