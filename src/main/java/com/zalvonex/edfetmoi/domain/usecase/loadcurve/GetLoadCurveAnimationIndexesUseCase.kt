package com.zalvonex.edfetmoi.domain.usecase.loadcurve

/**
 * The first and last bar indexes the load curve chart animates.
 * The load curve view model holds it (set before its load trigger emits) and calls none of its
 * members yet, so it has none.
 */
class GetLoadCurveAnimationIndexesUseCase
