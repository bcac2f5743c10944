package com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsBiEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsElectricityOnlyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsGazOnlyUseCase

/**
 * The network-weather tile for a contract: a dual-energy contract gets it when either the Ecowatt
 * or the Ecogaz enabler is on, a single-energy contract when its own energy's enabler is on.
 * The dashboard tiles manager also reads the dependencies directly.
 */
class GetMeteoReseauTileTypeUseCase(
    val enablerConfigurationRepository: EnablerConfigurationRepository,
    val isBiEnergyUseCase: IsBiEnergyUseCase,
    val isElectricityOnlyUseCase: IsElectricityOnlyUseCase,
    val isGazOnlyUseCase: IsGazOnlyUseCase,
) {

    fun execute(tradeAgreementEntity: TradeAgreementEntity?): MeteoReseauTileType {
        if (tradeAgreementEntity == null) return MeteoReseauTileType.None
        val isEcowattActive =
            enablerConfigurationRepository.getRemoteEnabler(EnablerQuery.IsMeteoReseauEcowattActive()).isEnable
        val isEcogazActive =
            enablerConfigurationRepository.getRemoteEnabler(EnablerQuery.IsMeteoReseauEcogazActive()).isEnable
        return when {
            isBiEnergyUseCase.isBiEnergy(tradeAgreementEntity) && (isEcowattActive || isEcogazActive) ->
                MeteoReseauTileType.BiEnergy
            isElectricityOnlyUseCase.isElectricityOnly(tradeAgreementEntity) && isEcowattActive ->
                MeteoReseauTileType.ElecOnly
            isGazOnlyUseCase.isGazOnly(tradeAgreementEntity) && isEcogazActive -> MeteoReseauTileType.GasOnly
            else -> MeteoReseauTileType.None
        }
    }

    operator fun invoke(tradeAgreementEntity: TradeAgreementEntity?): MeteoReseauTileType =
        execute(tradeAgreementEntity)
}
