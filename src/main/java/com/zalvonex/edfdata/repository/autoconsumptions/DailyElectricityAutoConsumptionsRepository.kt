package com.zalvonex.edfdata.repository.autoconsumptions

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase
import com.zalvonex.edfetmoi.legacydatastores.electricityAutoConsumptions.ElectricityAutoConsumptionsDatastore
import com.zalvonex.edfetmoi.legacydatastores.electrictyautoconsumptions.models.SqliteElectricityAutoConsumptions
import domains.conso.entities.ConsumptionStepUnit
import domains.conso.entities.ElecAutoProductionEntity
import domains.conso.spi.ConsumptionsRequest
import io.reactivex.Completable
import io.reactivex.Flowable
import java.util.Date
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.datetime.FixedOffsetTimeZone
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * The daily electricity auto-consumption of the selected trade agreement: the stored days, filled
 * from the consumption API's auto-production composition (one entry per day, whose
 * auto-consumed energy is kept). The DI definition sets the four collaborators.
 */
open class DailyElectricityAutoConsumptionsRepository : IDailyAutoConsumptionsRepository {

    lateinit var electricityAutoConsumptionsDatastore: ElectricityAutoConsumptionsDatastore
    lateinit var consumptionsRequest: ConsumptionsRequest
    lateinit var getUniquePrimaryKeyIdUseCase: GetUniquePrimaryKeyIdUseCase
    lateinit var getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx

    /**
     * Emits the stored days between the two dates, again on every change. The API is asked first
     * when forceRefresh is true or nothing is stored for the period yet.
     */
    override fun observeDailyElectricityAutoConsumptions(
        startDate: Date,
        endDate: Date,
        forceRefresh: Boolean
    ): Flowable<List<SqliteElectricityAutoConsumptions>> =
        getSelectedTradeAgreementEntityUseCaseRx.execute().flatMapPublisher { tradeAgreement ->
            val accordContractId = tradeAgreement.id
            val stored = electricityAutoConsumptionsDatastore
                .observeConsumptionsForDates(accordContractId, startDate, endDate)
                .asFlowable()
            val fetch = fetch(accordContractId, startDate, endDate)
            if (forceRefresh) {
                fetch.andThen(stored)
            } else {
                stored.firstOrError().flatMapPublisher { storedDays ->
                    if (storedDays.isEmpty()) fetch.andThen(stored) else stored
                }
            }
        }

    private fun fetch(accordContractId: String, startDate: Date, endDate: Date): Completable = rxCompletable {
        consumptionsRequest.getElecAutoProduction(startDate.toUtcLocalDateTime(), endDate.toUtcLocalDateTime(), ConsumptionStepUnit.DAYS)
            .collect { entities ->
                electricityAutoConsumptionsDatastore.saveDailyAutoConsumptions(
                    entities.mapNotNull { it.toSqlite(accordContractId) }
                )
            }
    }

    /**
     * An entry without its day cannot be stored and is left out.
     */
    private fun ElecAutoProductionEntity.toSqlite(accordContractId: String): SqliteElectricityAutoConsumptions? {
        val day = beginDay?.toUtcDate() ?: return null
        return SqliteElectricityAutoConsumptions(
            getUniquePrimaryKeyIdUseCase.execute(IDENTIFIER_PREFIX, day, accordContractId),
            day,
            autoConsumption.energy,
            accordContractId
        )
    }

    private fun Date.toUtcLocalDateTime(): LocalDateTime =
        Instant.fromEpochMilliseconds(time).toLocalDateTime(FixedOffsetTimeZone(UtcOffset.ZERO))

    private fun LocalDateTime.toUtcDate(): Date =
        Date(toInstant(FixedOffsetTimeZone(UtcOffset.ZERO)).toEpochMilliseconds())

    companion object {
        const val IDENTIFIER_PREFIX = "DAILY_ELECTRICITY_AUTO_CONSUMPTIONS"
    }
}
