package com.zalvonex.edfetmoi.domain.usecase.profil

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.HasElecConsumptionsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.HasGasConsumptionsUseCase

class CanUpdateHomepageUseCase {

    lateinit var hasElecConsumptionsUseCase: HasElecConsumptionsUseCase
    lateinit var hasGasConsumptionsUseCase: HasGasConsumptionsUseCase

    /**
     * On vérifie que l'on a des données de consommations (élec ou gaz) avant de pouvoir mettre à jour l'accueil
     */
    fun canUpdate(selectedTradeAgreementId: String): Boolean {
        // Elec data is checked first, and the gas lookup is skipped when elec data exists.
        return hasElecConsumptionsUseCase.hasElecConsumptions(selectedTradeAgreementId) || hasGasConsumptionsUseCase.hasGasConsumptions(selectedTradeAgreementId)
    }
}
