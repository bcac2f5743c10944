package com.zalvonex.edfetmoi.domain.usecase.loadcurve

/**
 * The load curve legend, sorted and without the entries that have no label.
 * The load curve view model holds it (set before its load trigger emits) and calls none of its
 * members yet, so it has none.
 */
class GetSortedAndFilteredLegendUseCase
