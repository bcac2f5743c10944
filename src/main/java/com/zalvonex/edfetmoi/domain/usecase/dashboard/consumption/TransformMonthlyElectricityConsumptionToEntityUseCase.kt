package com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption

/**
 * Maps the monthly electricity consumptions to the dashboard's entities. Its only user, the
 * dashboard euro view-state use case, is not written yet, so no member is called so far.
 */
open class TransformMonthlyElectricityConsumptionToEntityUseCase
