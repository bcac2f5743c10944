package com.zalvonex.edfetmoi.domain.usecase.profile

import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.HasElecConsumptionsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.HasGasConsumptionsUseCase

/**
 * Whether the home page may be switched (to the consumption screens): only when consumption data
 * (electricity or gas) is stored for the trade agreement. The DI factory sets both use cases.
 */
open class CanUpdateHomepageUseCase {

    lateinit var hasElecConsumptionsUseCase: HasElecConsumptionsUseCase
    lateinit var hasGasConsumptionsUseCase: HasGasConsumptionsUseCase

    /** Electricity is checked first; gas is looked up only without electricity data. */
    fun canUpdate(selectedTradeAgreementId: String): Boolean =
        hasElecConsumptionsUseCase.hasElecConsumptions(selectedTradeAgreementId) ||
            hasGasConsumptionsUseCase.hasGasConsumptions(selectedTradeAgreementId)
}

/** [CanUpdateHomepageUseCase] from the injected electricity check; the gas one is taken from Koin. */
class CanUpdateHomepageUseCaseImpl(
    hasElecConsumptionsUseCase: HasElecConsumptionsUseCase
) : CanUpdateHomepageUseCase(), org.koin.core.component.KoinComponent {

    init {
        this.hasElecConsumptionsUseCase = hasElecConsumptionsUseCase
        hasGasConsumptionsUseCase = getKoin().get()
    }
}
