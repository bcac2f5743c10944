package com.zalvonex.edfetmoi.domain.usecase.loadcurve

/**
 * The range of the x axis the load curve chart shows at once.
 * The load curve view model holds it (set before its load trigger emits) and calls none of its
 * members yet, so it has none.
 */
class GetLoadCurveVisibleXRangeUseCase
