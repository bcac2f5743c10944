/*
 * Holds the season search result for the EJP/Tempo dashboard block as a state flow that starts at
 * Loading. Koin injects its three use cases. updateSeasonSearchResult builds a request from the
 * session's current trade agreement and hands it to executeSingle under a fixed tag.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.ejp

import com.zalvonex.edfdata.repository.seasonsearch.SeasonSearchRequestResult
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.domain.usecase.contract.IsEJPPricingContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.IsTempoPricingContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.tempo.GetEjpTempoViewStateUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo.SeasonSearchRequestResultListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DashboardBlocEjpTempoViewModel : KoinBaseViewModel(), KoinComponent, SeasonSearchRequestResultListener {

    override val ejpTempoViewStateUseCase: GetEjpTempoViewStateUseCase by inject()
    override val ejpPricingContractUseCase: IsEJPPricingContractUseCase by inject()
    override val tempoPricingContractUseCase: IsTempoPricingContractUseCase by inject()

    /**
     * The mutable source, exposed read-only to observers as seasonSearchResult.
     */
    override val resultFlow: MutableStateFlow<SeasonSearchRequestResult> =
        MutableStateFlow(SeasonSearchRequestResult.Loading)

    // No state to reset
    fun reset() {}

    val seasonSearchResult: StateFlow<SeasonSearchRequestResult> = resultFlow.asStateFlow()

    fun updateSeasonSearchResult() {
        val agreement = Session.getCurrentTradeAgreement()
        val single = agreement?.tradeAgreementEntity?.let { createSeasonSearchRequest(it) }
        // With no current agreement or no trade agreement entity, nothing runs and the flow keeps
        // its last value.
        if (single != null) {
            executeSingle(single, "updateSeasonSearchRequestResult")
        }
    }
}
