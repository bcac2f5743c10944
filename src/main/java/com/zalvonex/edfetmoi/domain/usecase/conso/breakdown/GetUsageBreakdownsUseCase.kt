/*
 * Chooses the usage breakdown stream that matches the agreement's energy state and wraps each
 * value in a GlobalBreakDownEntity, with the electricity part first and gas second. Single-energy
 * states leave the other part null, while bi-energy merges both repository streams.
 */
package com.zalvonex.edfetmoi.domain.usecase.conso.breakdown

import com.zalvonex.edfdata.repository.usagebreakdown.UsageBreakdownsRepository
import com.zalvonex.edfdata.repository.usagebreakdown.model.GlobalBreakDownEntity
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.ConsentsEnergyState
import com.zalvonex.edfetmoi.domain.usecase.common.GetEnergyStateUseCase
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableError

class GetUsageBreakdownsUseCase {

    /**
     * Both dependencies are assigned after construction and must be set before execute. Otherwise,
     * accessing them throws UninitializedPropertyAccessException.
     */
    lateinit var getEnergyStateUseCase: GetEnergyStateUseCase
    lateinit var usageBreakdownsRepository: UsageBreakdownsRepository

    fun execute(tradeAgreement: TradeAgreement): Observable<GlobalBreakDownEntity> {
        return when (getEnergyStateUseCase.execute(tradeAgreement)) {
            ConsentsEnergyState.MONO_GAS -> {
                usageBreakdownsRepository.observeGasUsageBreakDown().map { GlobalBreakDownEntity(null, it) }
            }
            ConsentsEnergyState.MONO_ELEC -> {
                usageBreakdownsRepository.observeElecUsageBreakDown().map { GlobalBreakDownEntity(it, null) }
            }
            ConsentsEnergyState.BI_ENERGY -> {
                // Emits nothing until each stream has emitted once, then emits a new pair whenever
                // either stream emits again.
                Observable.combineLatest(
                    usageBreakdownsRepository.observeElecUsageBreakDown(),
                    usageBreakdownsRepository.observeGasUsageBreakDown(),
                ) { elecBreakDown, gasBreakDown -> GlobalBreakDownEntity(elecBreakDown, gasBreakDown) }
            }
            else -> ObservableError<GlobalBreakDownEntity>(Functions.justCallable(Throwable("ConsentsEnergyState is null")))

        }
    }
}
