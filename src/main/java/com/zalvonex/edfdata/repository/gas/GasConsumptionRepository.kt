/*
 * Builds and caches daily gas consumption rows for the current trade agreement by combining
 * measured data, daily stickers and forecast typical costs. buildGasConsumption fetches the three
 * remote sources together. It fills each day that has no measured value with a typical-cost
 * estimate, then gives each sticker's value to one row of its day as that row's status.
 * observeSmartDailyGasConsumptions passes that network result to fetchNetwork along with a local
 * datastore stream and save and clear actions, and every row comes back wrapped as DailyGas. The
 * three request fields must be assigned before any observation is built.
 */
package com.zalvonex.edfdata.repository.gas

import com.zalvonex.edfdata.database.DailyGas
import com.zalvonex.edfdata.repository.NewsFeedRepository
import com.zalvonex.edfdata.repository.dailystickers.model.TypeOfFluid
import com.zalvonex.edfdata.repository.gas.model.RawDailySticker
import com.zalvonex.edfdata.repository.gas.remote.GetDailyGasConsumptionsRequest
import com.zalvonex.edfdata.repository.gas.remote.GetDailyStickersRequest
import com.zalvonex.edfdata.repository.gas.remote.GetForecastConsumptionsRequest
import com.zalvonex.edfdata.repository.gas.remote.model.ForecastConsumptionsGasConsumption
import com.zalvonex.edfetmoi.common.utils.extension.formatDate
import com.zalvonex.edfetmoi.common.utils.extension.parseLocalDate
import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import com.zalvonex.edfetmoi.domain.data.consent.EnergyConsentType
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetEnergyConsentTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.MergeGasConsumptionsAndStatusUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas.MergeTypicalAndGasConsumptionsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase
import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumption.models.SqliteDailyGasConsumption
import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumptiondatastore.DailyGasConsumptionDatastore
import com.zalvonex.edfetmoi.services.observability.log.LogUtils
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.rx2.asFlowable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Date
import javax.inject.Singleton

/**
 * Koin-injected collaborators are resolved lazily on first access, while the three request fields
 * are assigned from outside.
 */
@Singleton
class GasConsumptionRepository : NewsFeedRepository(), KoinComponent {

    /**
     * Reading any of these lateinit requests before assignment throws
     * UninitializedPropertyAccessException, and buildGasConsumption reads all three.
     */
    lateinit var getDailyGasConsumptionsRequest: GetDailyGasConsumptionsRequest

    lateinit var getDailyStickersRequest: GetDailyStickersRequest

    lateinit var getForecastConsumptionRequest: GetForecastConsumptionsRequest

    private val getEnergyConsentTypeUseCase: GetEnergyConsentTypeUseCase by inject()
    private val mergeTypicalAndGasConsumptionsUseCase: MergeTypicalAndGasConsumptionsUseCase by inject()
    private val mergeGasConsumptionsAndStatusUseCase: MergeGasConsumptionsAndStatusUseCase by inject()
    private val gasConsumptionsDataStore: DailyGasConsumptionDatastore by inject()
    private val getUniquePrimaryKeyIdUseCase: GetUniquePrimaryKeyIdUseCase by inject()

    /**
     * Set to false whenever the daily consumption request fails, even when the failure is then
     * replaced by an empty list, and set back to true on its next success.
     */
    var isWsSuccessful: Boolean = true

    private fun buildGasConsumption(
        startDate: Date,
        endDate: Date,
        accordContractId: String,
        needLoadMore: Boolean
    ): Flowable<List<DailyGas>> {
        // Only this source has a fallback, so a failing sticker or forecast request fails the
        // whole zip.
        val gasConsumptionsSource = getDailyGasConsumptionsRequest
            .execute(
                startDate = startDate,
                endDate = endDate,
                accordContractId = accordContractId,
                needLoadMore = needLoadMore
            )
            .doOnError { isWsSuccessful = false }
            .doOnSuccess { isWsSuccessful = true }
            .onErrorResumeNext { error ->
                LogUtils.logDebug("[NewsFeed] smart-daily-gas-consumptions is empty")
                // On failure the consent type decides the outcome: ELEC consent turns the error
                // into an empty list, so forecasts and stickers can still fill the days, and any
                // other type rethrows the original error.
                getEnergyConsentTypeUseCase.execute()
                .flatMap { energyConsentType: EnergyConsentType ->
                    when (energyConsentType) {
                        EnergyConsentType.ELEC -> Single.just(listOf<SqliteDailyGasConsumption>())
                        else -> Single.error<List<SqliteDailyGasConsumption>>(error)
                    }
                }
            }
        // The combiner runs once, after all three requests have succeeded, so it always works on
        // complete lists.
        return Single.zip(
            gasConsumptionsSource,
            getDailyStickersRequest.execute(TypeOfFluid.GAS, startDate, endDate, needLoadMore),
            getForecastConsumptionRequest.execute()
        ) { gasConsumptions: List<SqliteDailyGasConsumption>,
            stickers: List<RawDailySticker>,
            typicalConsumptions: List<ForecastConsumptionsGasConsumption> ->
            val gasConsumptionFromSource = ArrayList<SqliteDailyGasConsumption>()
            val firstDay = startDate.toLocalDate()
            val lastDay = endDate.toLocalDate()
            with(mergeTypicalAndGasConsumptionsUseCase) {
                // Adds the typical consumption of each day that has no measured consumption
                var day = firstDay
                // The range excludes lastDay: from the 1st to the 4th of a month, days 1, 2 and 3
                // are checked.
                while (lastDay.isAfter(day)) {
                    // A measured row counts only if its endDate is exactly equal to the Date built
                    // from the day.
                    if (gasConsumptions.none { it.endDate == day.toDate() }) {
                        val typicalConsumption = typicalConsumptions.firstOrNull {
                            // The forecast period start is parsed with its offset and compared
                            // with the day. The first match wins, and a day with no forecast gets
                            // no row.
                            it.gasConsumptionPeriod.startTime.parseLocalDate("yyyy-MM-dd'T'HH:mm:ssZ") == day
                        }
                        if (typicalConsumption != null) {
                            val date = day.toDate()
                            // In an estimated row only energyCost is filled, from the forecast
                            // total, with trend "notCalculed" and isEstimated true, and the other
                            // measures stay null.
                            gasConsumptionFromSource += SqliteDailyGasConsumption(
                                getUniquePrimaryKeyIdUseCase.execute(accordContractId, date),
                                date, null, null, null, null,
                                typicalConsumption.cost.total,
                                null, "notCalculed", true, accordContractId
                            )
                        }
                    }
                    day = day.plusDays(1)
                }
            }
            // Estimated rows are placed before measured ones, and stickers are assigned below in
            // that order.
            gasConsumptionFromSource += gasConsumptions
            with(mergeGasConsumptionsAndStatusUseCase) {
                // A mutable copy lets each sticker be used once. With two stickers and two rows
                // for the same day, each row gets one sticker's value, and a third row on that day
                // keeps its trend.
                val remainingStickers = stickers.toMutableList()
                gasConsumptionFromSource.map { consumption ->
                    // A sticker gives its status to the first consumption of its day only
                    val status = remainingStickers.asSequence()
                        .firstOrNull { sticker ->
                            sticker.day == consumption.endDate?.let { date -> formatDate("yyyy-MM-dd", date) }
                        }
                        ?.let { sticker ->
                            remainingStickers.remove(sticker)
                            sticker.value
                        }
                    // Every row is rebuilt; its status is replaced by its sticker's value, and kept
                    // when its date is null or no sticker is left for its day.
                    SqliteDailyGasConsumption(
                        consumption.identifier, consumption.endDate, consumption.source, consumption.energy, consumption.cubicMeterEnergy,
                        consumption.conversionFactor, consumption.energyCost, consumption.standingCharge, status ?: consumption.trend,
                        consumption.isEstimated, consumption.accordContractId
                    )
                }
            }
        }
            .map { consumptions ->
                consumptions.map { DailyGas(it) }
            }
            .toFlowable()
    }

    /**
     * beginDate and endDate bound both the stored rows read back and the remote requests, and
     * needLoadMore is passed through to the consumption and sticker requests.
     */
    fun observeSmartDailyGasConsumptions(
        beginDate: Date,
        endDate: Date,
        forceRefresh: Boolean,
        needLoadMore:Boolean = false
    ): Flowable<List<DailyGas>> {
        // The block runs for the trade agreement it is given and uses that agreement's id as the
        // contract id for reads, requests and estimated rows.
        return observeDataForCurrentTradeAgreementAsFlowable { tradeAgreement ->
            val accordContractId = tradeAgreement.id
            // networkSingle is built here, when the block runs, so the request fields must already
            // be set. saveFunction and clearFunction are passed as Completables.
            fetchNetwork(
                Flowable.defer {
                    // Deferred so the datastore query is created only on subscription.
                    gasConsumptionsDataStore.observeDailyGasConsumptions(
                        accordContractId = accordContractId,
                        beginDate = beginDate,
                        endDate = endDate
                    ).asFlowable()
                        .map { consumption -> consumption.map { DailyGas(it) } }
                },
                networkSingle = buildGasConsumption(beginDate, endDate, accordContractId, needLoadMore),
                saveFunction = { entityList ->
                    Completable.fromAction {
                        // Entries that are not DailyGas are dropped before the wrapped rows are
                        // unwrapped and saved.
                        val list = entityList.filterIsInstance(DailyGas::class.java).map { it.consumptions }
                        gasConsumptionsDataStore.saveDailyGasConsumptions(ArrayList(list))
                    }
                },
                clearFunction = Completable.fromAction {
                    // Deletes every stored daily gas row, not only those of this contract or date
                    // range.
                    gasConsumptionsDataStore.database.dailyGasConsumptionQueries.deleteAll()
                },
                forceRefresh = forceRefresh
            )
        }
    }
}
