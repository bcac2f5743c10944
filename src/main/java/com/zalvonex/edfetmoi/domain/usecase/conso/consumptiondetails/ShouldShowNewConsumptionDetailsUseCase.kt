/*
 * Answers whether the new consumption detail screen should show for a trade agreement. The remote
 * IsNouvelEvolConsoActive enabler decides first. When it is off, the agreement's subscribed
 * services are searched for one named SER_BILANCONSO that is subscribed.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.consumptiondetails

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.FindTradeAgreementServiceEntityByNameUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.HasSubscribedToEquilibreUseCase
import javax.inject.Inject

class ShouldShowNewConsumptionDetailsUseCase() {

    /**
     * The lateinit fields must be set, by injection or by the secondary constructor, before
     * shouldShowNewConsumptionDetails runs. Reading one that is unset throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var enablerConfigurationRepository: EnablerConfigurationRepository

    @Inject
    lateinit var hasSubscribedToEquilibreUseCase: HasSubscribedToEquilibreUseCase

    @Inject
    lateinit var isNewConsumptionFragmentActiveUseCase: IsNewConsumptionFragmentActiveUseCase

    // The Koin module passes the two collaborators the check reads; the equilibre one is unused.
    constructor(
        enablerConfigurationRepository: EnablerConfigurationRepository,
        isNewConsumptionFragmentActiveUseCase: IsNewConsumptionFragmentActiveUseCase
    ) : this() {
        this.enablerConfigurationRepository = enablerConfigurationRepository
        this.isNewConsumptionFragmentActiveUseCase = isNewConsumptionFragmentActiveUseCase
    }

    fun shouldShowNewConsumptionDetails(
            tradeAgreementEntity: TradeAgreementEntity?
    ): Boolean {
        val isNewConsumptionDetailActive = enablerConfigurationRepository.getRemoteEnabler(
                EnablerQuery.IsNouvelEvolConsoActive()
        ).isEnable
        if (isNewConsumptionDetailActive) {
            return true
        }

        // The fallback runs only for a non-null agreement whose enabler, read again through
        // isNewConsumptionFragmentActiveUseCase's repository, is off. A null agreement or a null
        // service list skips to false.
        tradeAgreementEntity?.takeIf {
            !isNewConsumptionFragmentActiveUseCase.enablerConfigurationRepository.getRemoteEnabler(
                    EnablerQuery.IsNouvelEvolConsoActive()
            ).isEnable
        }?.subscribedServices?.let { services ->
            FindTradeAgreementServiceEntityByNameUseCase()
            val bilanConsService = services.firstOrNull { service ->
                service.serviceName == "SER_BILANCONSO"
            }

            // Comparing with == true treats a missing service or a null flag as not subscribed.
            if (bilanConsService?.isSubscribed == true) {
                return true
            }
        }

        return false
    }

}
