package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.legacydatastores.dailyloadcurve.DailyLoadCurveDatastore

/**
 * The implementation that the Koin migration module binds to [ContainsFakeDataUseCase].
 */
class ContainsFakeDataUseCaseImpl(
    dailyLoadCurveDatastore: DailyLoadCurveDatastore
) : ContainsFakeDataUseCase(dailyLoadCurveDatastore)
