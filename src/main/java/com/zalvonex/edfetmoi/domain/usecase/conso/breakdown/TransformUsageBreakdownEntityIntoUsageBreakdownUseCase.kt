package com.zalvonex.edfetmoi.domain.usecase.conso.breakdown

import javax.inject.Inject

/**
 * Turns the repository's breakdown by usage into the chart's UsageBreakdown; its member injector
 * hands it the electric-heater check. No member is called yet.
 */
class TransformUsageBreakdownEntityIntoUsageBreakdownUseCase {

    @Inject
    lateinit var isElectricHeaterActivateUseCase: IsElectricHeaterActivateUseCase
}
