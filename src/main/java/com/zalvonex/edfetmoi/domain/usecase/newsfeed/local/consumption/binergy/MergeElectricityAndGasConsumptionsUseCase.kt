package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.binergy

/**
 * The rules by which the bi-energy news feed merges a day's electricity and gas: whether each
 * energy's consented data have started to arrive, and whether a day missing one energy shows the
 * "not available yet" placeholder.
 */
class MergeElectricityAndGasConsumptionsUseCase(
    val hasConsentedGasConsumptionUseCase: HasConsentedGasConsumptionUseCase = HasConsentedGasConsumptionUseCase(),
    val hasConsentedElectricityConsumptionUseCase: HasConsentedElecConsumptionUseCase = HasConsentedElecConsumptionUseCase(),
    val shouldShowUnavailableNewsfeedItemUseCase: ShouldShowUnavailableNewsfeedItemUseCase = ShouldShowUnavailableNewsfeedItemUseCase(),
)
