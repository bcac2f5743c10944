package com.zalvonex.edfetmoi.domain.usecase.loadcurve

/**
 * The bar selected on the load curve chart after a move.
 * The load curve view model holds it (set before its load trigger emits) and calls none of its
 * members yet, so it has none.
 */
class GetNewSelectedIndexUseCase
