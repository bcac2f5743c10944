package com.zalvonex.edfetmoi.domain.usecase.common.db

import com.zalvonex.edfetmoi.legacydatastores.LegacyDatabase
import io.reactivex.Completable
import services.datastores.spi.CommonDatastoresUtils

/**
 * Forgets the customer data that the app keeps in its database (consumptions, payments, news,
 * consents, weather, ...), in one transaction: at a sign-out, or after a sign-in so that nothing
 * of another account remains.
 */
class ClearDataBaseUseCase(
    private val database: LegacyDatabase,
    private val commonDatastoresUtils: CommonDatastoresUtils
) {

    fun execute() {
        database.transaction(false) {
            database.yearlyGasConsumptionsQueries.deleteAll()
            database.billPaymentQueries.deleteAll()
            database.newsQueries.deleteAll()
            database.updatedConsentQueries.deleteAll()
            database.electricityAutoConsumptionsQueries.deleteAll()
            database.dailyGasConsumptionQueries.deleteAll()
            database.dailyElecConsumptionQueries.deleteAll()
            database.monthlyElecComparisonQueries.deleteAll()
            database.yearlyElecConsumptionsQueries.deleteAll()
            database.seasonSearchQueries.deleteAll()
            database.dailyWeatherQueries.deleteAll()
            database.monthlyGasConsumptionsQueries.deleteAll()
            database.monthlyElecHeatingConsumptionQueries.deleteAll()
            database.dailyIndoorTemperaturesQueries.deleteAll()
            database.smartMonthlyElecConsumptionsQueries.deleteAll()
            database.monthlyPaymentQueries.deleteAll()
            database.hourlyIndoorTemperaturesQueries.deleteAll()
            database.challengeSuiviQueries.deleteAll()
            database.dailyLoadCurveQueries.deleteAll()
        }
    }

    /** The clearing, run when subscribed. */
    fun getClearDataBaseEvent(): Completable = Completable.fromAction { execute() }

    operator fun invoke() = execute()
}
