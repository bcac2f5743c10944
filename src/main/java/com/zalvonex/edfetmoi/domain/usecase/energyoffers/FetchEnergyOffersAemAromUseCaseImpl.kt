/*
 * Constructs the abstract fetch use case and fills its four dependency properties from the
 * constructor parameters.
 */
package com.zalvonex.edfetmoi.domain.usecase.energyoffers

import com.zalvonex.edfdata.repository.energyoffer.EnergyOfferAromRepository
import com.zalvonex.edfdata.repository.energyoffer.EnergyOffersRepository

/**
 * The implementation bound under [FetchEnergyOffersAemAromUseCase], its four dependencies given
 * at construction.
 */
class FetchEnergyOffersAemAromUseCaseImpl(
    energyOffersRepository: EnergyOffersRepository,
    energyOfferAromRepository: EnergyOfferAromRepository,
    buildElecOffersUseCase: BuildElecOffersWithAemAndAromUseCase,
    buildGasOffersUseCase: BuildGasOffersWithAromUseCase
) : FetchEnergyOffersAemAromUseCase() {
    /**
     * Runs after the superclass constructor, so these properties are set only once the base part
     * is built; any read during base construction would see them unset.
     */
    init {
        this.energyOffersRepository = energyOffersRepository
        this.energyOfferAromRepository = energyOfferAromRepository
        this.buildElecOffersUseCase = buildElecOffersUseCase
        this.buildGasOffersUseCase = buildGasOffersUseCase
    }
}
