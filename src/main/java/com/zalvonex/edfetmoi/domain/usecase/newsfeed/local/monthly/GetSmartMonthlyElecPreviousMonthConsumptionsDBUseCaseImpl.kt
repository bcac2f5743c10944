package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.monthly

import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase

/**
 * [GetSmartMonthlyElecPreviousMonthConsumptionsDBUseCase] as the Koin start-up module builds it,
 * over the legacy database.
 */
class GetSmartMonthlyElecPreviousMonthConsumptionsDBUseCaseImpl(database: LegacyDatabase) :
    GetSmartMonthlyElecPreviousMonthConsumptionsDBUseCase() {

    init {
        this.database = database
    }
}
