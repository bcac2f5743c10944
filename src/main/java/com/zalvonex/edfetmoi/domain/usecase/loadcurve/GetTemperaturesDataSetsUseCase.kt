package com.zalvonex.edfetmoi.domain.usecase.loadcurve

/**
 * The indoor temperature data sets drawn over the load curve chart.
 * The load curve view model holds it (set before its load trigger emits) and calls none of its
 * members yet, so it has none.
 */
class GetTemperaturesDataSetsUseCase
