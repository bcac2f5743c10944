package com.zalvonex.edfetmoi.domain.usecase.menu

import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumptiondatastore.DailyElecConsumptionDatastore
import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumptiondatastore.DailyGasConsumptionDatastore
import kotlinx.coroutines.flow.firstOrNull
import org.koin.core.component.KoinComponent

/**
 * Whether the menu shows the consumption calendar for a contract: only when daily consumptions
 * (electricity or gas) are stored for it, read from the oldest stored day. The DI factory sets
 * both datastores.
 */
open class IsCalendarMenuItemVisibleUseCase {

    lateinit var dailyElecConsumptionDatastore: DailyElecConsumptionDatastore

    lateinit var dailyGasConsumptionDatastore: DailyGasConsumptionDatastore

    suspend fun execute(accordContractId: String): Boolean =
        dailyElecConsumptionDatastore.observeOldestDailyData(accordContractId).firstOrNull() != null ||
            dailyGasConsumptionDatastore.observeOldestDailyGasData(accordContractId).firstOrNull() != null

    suspend operator fun invoke(accordContractId: String): Boolean = execute(accordContractId)
}

/** [IsCalendarMenuItemVisibleUseCase] as the Koin start-up module builds it; the datastores come from Koin. */
class IsCalendarMenuItemVisibleUseCaseImpl : IsCalendarMenuItemVisibleUseCase(), KoinComponent {

    init {
        dailyElecConsumptionDatastore = getKoin().get()
        dailyGasConsumptionDatastore = getKoin().get()
    }
}
