/*
 * Decides whether the energy management graph is shown for a trade agreement. Each of two
 * eligibility tests, mono-electricity and bi-energy, is paired with its own remote enabler flag,
 * and either pair alone makes the graph visible.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01

class IsGraphEnergyManagementVisibleUseCase(
    private val enablerConfigurationRepository: EnablerConfigurationRepository,
    private val isMonoElecForSuiviConsoUseCase: IsMonoElecForSuiviConsoUseCase,
    private val isBiEnergyForSuiviConsoUseCase: IsBiEnergyForSuiviConsoUseCase
) {

    fun isVisible(tradeAgreementEntity: TradeAgreementEntity): Boolean {

        val elec = tradeAgreementEntity.energyStatuses?.firstOrNull { it.energy == Transco01.ELECTRICITE }
        val gas = tradeAgreementEntity.energyStatuses?.firstOrNull { it.energy == Transco01.GAZ }

        // This requires isMonoEnergy to return false. Because && binds before ||, electricity must
        // then be either active or terminated with no gas entry at all.
        val isMonoElecActive = !isMonoElecForSuiviConsoUseCase.isMonoEnergy(tradeAgreementEntity)
                &&
                (elec?.lastContractStatus == "CONTRAT_ACTIF"
                        || elec?.lastContractStatus == "CONTRAT_RESILIE" && gas == null)

        // Both enabler lookups run on every call, even when the eligibility tests have already
        // failed.
        val isMonoElecEnablerActive = enablerConfigurationRepository.getRemoteEnabler(
            EnablerQuery.IsAffichageGrapheEnergyManagementMonoElecActive()
        ).isEnable

        val isBiEnergy =
            isBiEnergyForSuiviConsoUseCase.isBiEnergy(tradeAgreementEntity)

        val isBiEnergyEnablerActive = enablerConfigurationRepository.getRemoteEnabler(
            EnablerQuery.IsAffichageGrapheEnergyManagementBiEnergieActive()
        ).isEnable

        // For example, an agreement that passes both tests is still hidden if both flags are off.
        return isMonoElecActive && isMonoElecEnablerActive
                || isBiEnergy && isBiEnergyEnablerActive

    }
}
