package com.zalvonex.edfetmoi.domain.usecase.conso.breakdown

/**
 * The text in the centre of the breakdown chart. The repartition view model holds it (Toothpick field); no member is called yet.
 */
class GetCenterTextBreakdownChartUseCase
