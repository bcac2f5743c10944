package com.zalvonex.edfetmoi.domain.usecase.consumption.monthly

/**
 * The between-dates variant of the smart monthly electricity observer, a type of its own. Its
 * no-argument form is what the DI factory builds.
 */
open class ObserveSmartMonthlyElecConsumptionsBetweenDatesUseCase
