/*
 * Answers synchronously whether a trade agreement has any stored electricity day, using the first
 * value of the datastore's oldest-day flow.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec

import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumptiondatastore.DailyElecConsumptionDatastore
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Whether at least one day of electricity is stored for a trade agreement.
 */
interface HasElecConsumptionsUseCase {
    fun hasElecConsumptions(tradeAgreementId: String): Boolean
}

class HasElecConsumptionsUseCaseImpl : HasElecConsumptionsUseCase, KoinComponent {

    private val dailyElecConsumptionDatastore: DailyElecConsumptionDatastore by inject()

    /**
     * runBlocking holds the calling thread until the flow emits or completes; an empty flow and a
     * null first value both give false.
     */
    override fun hasElecConsumptions(tradeAgreementId: String): Boolean = runBlocking {
        dailyElecConsumptionDatastore.observeOldestDailyData(tradeAgreementId).firstOrNull() != null
    }
}
