package com.zalvonex.edfetmoi.presentation.feature.dashboard.optiontarifaire

import com.zalvonex.edfdata.repository.seasonsearch.SeasonSearchRequestResult
import com.zalvonex.edfetmoi.domain.usecase.contract.IsEJPPricingContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.IsTempoPricingContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.tempo.GetEjpTempoViewStateUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo.SeasonSearchRequestResultListener
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo.EjpTempoViewState
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import io.reactivex.Single
import kotlinx.coroutines.flow.StateFlow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

class DashboardBlocEjpTempoViewModel : KoinBaseViewModel(), KoinComponent, SeasonSearchRequestResultListener {

    override val ejpTempoViewStateUseCase: GetEjpTempoViewStateUseCase by inject()
    override val ejpPricingContractUseCase: IsEJPPricingContractUseCase by inject()
    override val tempoPricingContractUseCase: IsTempoPricingContractUseCase by inject()

    /**
     * Observers see Loading until something writes a result into the flow.
     */
    private val mutableState: MutableStateFlow<SeasonSearchRequestResult> = MutableStateFlow(SeasonSearchRequestResult.Loading)
    val state = mutableState.asStateFlow()

    /**
     * inject() resolves through GlobalContext, so Koin must be started before any injected use
     * case is first read.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * This hands out the mutable flow behind state, so the listener's writes reach observers of
     * state.
     */
    override val resultFlow: MutableStateFlow<SeasonSearchRequestResult> get() = mutableState

    /** The block's season search result, as the dashboard block collects it ([state]). */
    val seasonSearchRequestResult: StateFlow<SeasonSearchRequestResult> get() = state

    /**
     * The season search of this agreement's electricity contract (EJP or Tempo); null without an
     * agreement or for another pricing ([createSeasonSearchRequest]).
     */
    fun buildSeasonSearchRequest(tradeAgreementEntity: TradeAgreementEntity?): Single<EjpTempoViewState>? =
        tradeAgreementEntity?.let { createSeasonSearchRequest(it) }

    /** Runs the request; its result reaches [state] through the listener, errors are logged. */
    fun subscribeRequest(request: Single<*>, tag: String) = subscribeSingle(request, tag)

}
