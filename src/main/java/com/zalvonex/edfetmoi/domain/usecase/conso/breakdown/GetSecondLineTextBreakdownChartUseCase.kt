package com.zalvonex.edfetmoi.domain.usecase.conso.breakdown

/**
 * The second line under the breakdown chart (the period or share the amount covers). The repartition view model holds it (Toothpick field); no member is called yet.
 */
class GetSecondLineTextBreakdownChartUseCase
