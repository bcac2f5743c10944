package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.legacydatastores.dailyloadcurve.SqliteDailyLoadCurve
import com.zalvonex.edfetmoi.presentation.feature.loadcurve.LoadCurveConsumption
import java.util.Date

/**
 * The consumptions of a stored day curve as load curve entries, in time order. A consumption
 * missing its energy, cost or tariff heading is left out; an empty day gives an empty list.
 */
open class TransformDailyLoadCurveROtoEntityUseCase {

    open fun execute(dailyLoadCurve: SqliteDailyLoadCurve): List<LoadCurveConsumption> =
        dailyLoadCurve.consumptions?.loadCurveConsumptions.orEmpty()
            .filter { it.energy != null && it.cost != null && it.tariffHeading != null }
            .sortedBy { it.date }
            .map { LoadCurveConsumption(Date(it.date), it.energy!!, it.cost!!, it.tariffHeading!!) }
}
