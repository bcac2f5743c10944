package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly

import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase

/**
 * [GetSmartMonthlyElecConsumptionsDBUseCase] as the Koin start-up module builds it, over the
 * legacy database.
 */
class GetSmartMonthlyElecConsumptionsDBUseCaseImpl(database: LegacyDatabase) : GetSmartMonthlyElecConsumptionsDBUseCase() {

    init {
        this.database = database
    }
}
