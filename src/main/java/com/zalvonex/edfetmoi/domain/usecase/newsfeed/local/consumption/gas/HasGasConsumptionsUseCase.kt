/*
 * Answers synchronously whether a trade agreement has any stored gas day, using the first value of
 * the datastore's oldest-day flow.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas

import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumptiondatastore.DailyGasConsumptionDatastore
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Whether at least one day of gas is stored for a trade agreement.
 */
interface HasGasConsumptionsUseCase {
    fun hasGasConsumptions(tradeAgreementId: String): Boolean
}

class HasGasConsumptionsUseCaseImpl : HasGasConsumptionsUseCase, KoinComponent {

    private val dailyGasConsumptionDatastore: DailyGasConsumptionDatastore by inject()

    /**
     * Blocks the calling thread until that flow emits or completes; no emission and a null first
     * value both mean false.
     */
    override fun hasGasConsumptions(tradeAgreementId: String): Boolean = runBlocking {
        dailyGasConsumptionDatastore.observeOldestDailyGasData(tradeAgreementId).firstOrNull() != null
    }
}
