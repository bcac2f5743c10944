package com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails

import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository

/**
 * Holds the enabler repository through which ShouldShowNewConsumptionDetailsUseCase reads the
 * new-consumption-screen enabler (temporaryKoinMigrationModule builds it with that repository).
 */
class IsNewConsumptionFragmentActiveUseCase(val enablerConfigurationRepository: EnablerConfigurationRepository)
