/*
 * Loads daily electricity consumptions for the current trade agreement over a date range by
 * joining a local datastore with a network request. The network side reads the IoT status to pick
 * the auto-production or the plain consumption endpoint, turns the result into legacy Sqlite
 * entities and zips it with daily stickers, so each day gets a status. In-flight network streams
 * are shared per request unit id through a map guarded by a one-permit semaphore, and each entry
 * is dropped when its stream ends. Failures become load-more error states when loading more, and a
 * bi-energy consent turns a failure into an empty list.
 */
package com.zalvonex.edfdata.repository.elec

import com.zalvonex.edfdata.database.DailyElec
import com.zalvonex.edfdata.exception.LoadMoreErrorState
import com.zalvonex.edfdata.exception.LoadMoreErrorType
import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ParsingException
import com.zalvonex.edfdata.repository.NewsFeedRepository
import com.zalvonex.edfdata.repository.dailystickers.model.TypeOfFluid
import com.zalvonex.edfdata.repository.gas.model.RawDailySticker
import com.zalvonex.edfdata.repository.gas.remote.GetDailyStickersRequest
import com.zalvonex.edfdata.repository.tradeagreement.model.CurrentTradeAgreementEntity
import com.zalvonex.edfetmoi.common.utils.extension.formatDate
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.consent.EnergyConsentType
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetEnergyConsentTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.MergeElecConsumptionsAndStatusUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.TransformKMPApiEntityToLegacySqliteEntityUseCase
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumption.models.SqliteDailyElecConsumption
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumptiondatastore.DailyElecConsumptionDatastore
import domains.conso.entities.ConsumptionStepUnit
import domains.conso.entities.ConsumptionsWithEstimatedValue
import domains.conso.spi.ConsumptionsRequest
import domains.pilotage.entities.IotCapability
import domains.pilotage.spi.IotStatusRequest
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.datetime.LocalDateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.net.SocketTimeoutException
import java.util.Date
import java.util.Objects
import java.util.concurrent.Semaphore
import javax.inject.Singleton

/**
 * Koin-injected members resolve lazily on first access, while the lateinit fields must be assigned
 * before any request is built.
 */
@Singleton
open class ElectricityConsumptionRepository : NewsFeedRepository(), KoinComponent {

    /**
     * Read by buildElectricityConsumption; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var getDailyStickersRequest: GetDailyStickersRequest
    lateinit var mergeElectricityConsumptionsAndStatusUseCase: MergeElecConsumptionsAndStatusUseCase

    internal open val electricityConsumptionsDataStore: DailyElecConsumptionDatastore by inject()

    internal open val transformKMPApiEntityToLegacySqliteEntityUseCase: TransformKMPApiEntityToLegacySqliteEntityUseCase by inject()

    protected open val consumptionsRequest: ConsumptionsRequest by inject()

    protected open val iotStatusRequest: IotStatusRequest by inject()

    internal val getEnergyConsentTypeUseCase: GetEnergyConsentTypeUseCase by inject()

    internal val isNetworkAvailableUseCase: IsNetworkAvailableUseCase by inject()

    /**
     * Set to true by each successful mapping in the two endpoint methods and to false in the catch
     * of executeDailyElectricityRequest, so it reflects the last outcome seen.
     */
    var isWsSuccessful: Boolean = true

    /**
     * Read and written only while the semaphore permit is held.
     */
    private val onGoingPostRequestList = HashMap<Int, Flowable<List<DailyElec>>>()
    /**
     * A single permit makes this a mutex; acquire blocks the calling thread until the permit is
     * free.
     */
    private val semaphore = Semaphore(1)

    private fun buildElectricityConsumption(
        beginDate: Date,
        endDate: Date,
        accordContractId: String,
        isSolarConsumption: Boolean
    ): Flowable<List<DailyElec>> {
        val fromStorageOrNetworkFlowable = executeDailyElectricityRequest(
            beginDate, endDate, accordContractId, isSolarConsumption
        )

        val stickersFlowable = getDailyStickersRequest.execute(
            TypeOfFluid.ELEC, beginDate, endDate, isSolarConsumption
        )

        // zip pairs emissions by index and emits only once both sources have produced a value, so
        // one consumption list always meets one sticker list.
        return Flowable.zip(
            fromStorageOrNetworkFlowable,
            stickersFlowable.toFlowable(),
            BiFunction { dailyElecConsumptions: List<SqliteDailyElecConsumption>,
                         dailyStickerConsumptions: List<RawDailySticker> ->
                // Each consumption takes the value of the first remaining sticker of the same day,
                // which is then no longer available to the next consumptions
                val remainingStickers = dailyStickerConsumptions.toMutableList()
                // Example: two consumptions ending on the same day and one sticker for that day;
                // the first gets the sticker value, the second finds nothing left and gets a null
                // status.
                dailyElecConsumptions.map { consumption ->
                    val status = remainingStickers.asSequence()
                        .firstOrNull { sticker ->
                            sticker.day == consumption.endDate?.let { formatDate("yyyy-MM-dd", it) }
                        }
                        ?.let { sticker ->
                            remainingStickers.remove(sticker)
                            // When endDate is null the sticker day is compared with null.
                            sticker.value
                        }
                    // Copies every field unchanged except the status, which is replaced by the
                    // matched sticker value or null.
                    SqliteDailyElecConsumption(
                        consumption.identifier,
                        consumption.endDate,
                        consumption.energy,
                        consumption.energiesByTariffHeading,
                        consumption.costsByTariffHeading,
                        consumption.standingCharge,
                        consumption.totalCost,
                        status,
                        consumption.accordContractId
                    )
                }
            }).map { dailyElecConsumptions ->
            dailyElecConsumptions.map { DailyElec(it) }
        }
    }

    /**
     * Returns null when the datastore already lists this unit id; otherwise returns the shared
     * stream, creating it on first call.
     */
    internal fun getPostRequest(
        beginDate: Date,
        endDate: Date,
        accordContractId: String,
        statisticsUnitId: Int,
        forceRefresh: Boolean,
        needLoadMore: Boolean
    ): Flowable<List<DailyElec>>? {
        /*
         * Invalidate stored state when forceRefresh is true
         */
        if (forceRefresh) {
            // The rows are deleted even when the method then returns null for a known unit id.
            electricityConsumptionsDataStore.database.dailyElecConsumptionQueries.deleteAll()
        }

        /**
         * No request when the datastore already holds this unit id
         */
        if (electricityConsumptionsDataStore.requestUnitIds.contains(
                statisticsUnitId
            )
        ) {
            return null
        }

        // The check and insert below must be atomic so that two callers with the same id share one
        // stream.
        semaphore.acquire()
        // publish().refCount() gives all subscribers one upstream subscription, which is disposed
        // when the last one leaves; the side-effect operators sit after refCount, so they run once
        // per subscriber.
        if (!onGoingPostRequestList.containsKey(statisticsUnitId)) {
            // One shared request per unit id, dropped from the list once it ends

            onGoingPostRequestList[statisticsUnitId] = buildElectricityConsumption(
                beginDate,
                endDate,
                accordContractId,
                needLoadMore
            )
                .publish()
                .refCount()
                .doOnComplete {
                    semaphore.acquire()
                    onGoingPostRequestList.remove(statisticsUnitId)
                    semaphore.release()
                }.doOnTerminate {
                    // doOnTerminate also fires on error; after a completion the second remove
                    // finds no key and does nothing.
                    semaphore.acquire()
                    onGoingPostRequestList.remove(statisticsUnitId)
                    semaphore.release()
                }
        }

        // The entry exists, as it was just found or put while the permit was held.
        val request = onGoingPostRequestList[statisticsUnitId]!!
        // The permit is released before returning, so subscription and the removal callbacks run
        // outside the lock.
        semaphore.release()
        return request
    }

    /**
     * When not loading more, errors pass through unchanged; otherwise each is rethrown as a
     * load-more state, for example a SocketTimeoutException becomes Timeout.TIMEOUT.
     */
    private fun <T> Flow<T>.handleLoadMoreError(needLoadMore: Boolean): Flow<T> = catch {
        when {
            !needLoadMore -> throw it
            it is SocketTimeoutException -> throw LoadMoreErrorState.Electricity(LoadMoreErrorType.Timeout.TIMEOUT)
            it is ParsingException -> throw LoadMoreErrorState.Electricity(LoadMoreErrorType.Parsing.PARSING)
            // With the network up, a new AccessTokenExpiredException is thrown without the
            // original cause; when offline the error becomes OTHER.
            it is AccessTokenExpiredException -> when (isNetworkAvailableUseCase()) {
                true -> throw AccessTokenExpiredException()
                false -> throw LoadMoreErrorState.Electricity(LoadMoreErrorType.Other.OTHER)
            }
            else -> throw LoadMoreErrorState.Electricity(LoadMoreErrorType.Other.OTHER)
        }
    }

    fun executeDailyElectricityRequest(
        beginDate: Date,
        endDate: Date,
        accordContractId: String,
        isSolarConsumption: Boolean
    ): Flowable<List<SqliteDailyElecConsumption>> = iotStatusRequest.getIotStatus()
        .flatMapConcat { iot ->
            val begin = transformKMPApiEntityToLegacySqliteEntityUseCase.toLocalDateTime(beginDate)
            // Both bounds go through the same conversion so the endpoint receives a consistent
            // range.
            val end = transformKMPApiEntityToLegacySqliteEntityUseCase.toLocalDateTime(endDate)
            // Devices with the solar capability use the auto-production endpoint; all others use
            // consumptions with surrounding estimated values.
            if (iot.capabilities.contains(IotCapability.GET_SOLAR_ENERGIES_CAPABILITY)) {
                executeDailyElectricityAutoProdRequest(
                    beginTs = begin,
                    endTs = end,
                    tradeAgreementId = accordContractId
                )
            } else {
                executeDailyElectricityConsumptionsRequest(
                    beginTs = begin,
                    endTs = end,
                    tradeAgreementId = accordContractId
                )
            }
        }
        .handleLoadMoreError(isSolarConsumption)
        .catch { error ->
            isWsSuccessful = false

            // This catch sits after handleLoadMoreError, so it sees the mapped error; a BI_ENERGY
            // consent swaps it for one empty list, any other consent rethrows it.
            emitAll(
                getEnergyConsentTypeUseCase().toFlowable()
                    .flatMap { consentType: EnergyConsentType ->
                        if (consentType == EnergyConsentType.BI_ENERGY) {
                            Flowable.just(emptyList<SqliteDailyElecConsumption>())
                        } else {
                            Flowable.error<List<SqliteDailyElecConsumption>>(error)
                        }
                    }
                    .asFlow()
            )
        }.asFlowable()

    fun executeDailyElectricityAutoProdRequest(
        beginTs: LocalDateTime,
        endTs: LocalDateTime,
        tradeAgreementId: String,
    ): Flow<List<SqliteDailyElecConsumption>> = consumptionsRequest.getElecAutoProduction(
        beginTs,
        endTs,
        ConsumptionStepUnit.DAYS
    ).map { elecAutoProdEntities ->
        isWsSuccessful = true
        // Only the consumption part of each auto-production entity is converted, and null results
        // of the conversion are filtered out.
        transformKMPApiEntityToLegacySqliteEntityUseCase.toDailyElecConsumptions(
            tradeAgreementId,
            elecAutoProdEntities.map { it.consumption }
        ).filterNotNull()
    }

    fun executeDailyElectricityConsumptionsRequest(
        beginTs: LocalDateTime,
        endTs: LocalDateTime,
        tradeAgreementId: String,
    ): Flow<List<SqliteDailyElecConsumption>> = consumptionsRequest.getElecConsumptions(
        beginTs,
        endTs,
        ConsumptionStepUnit.DAYS,
        ConsumptionsWithEstimatedValue.SURROUNDING_ESTIMATED,
    ).map {
        isWsSuccessful = true
        // Consumptions are converted with the trade agreement id, and null results are filtered
        // out.
        transformKMPApiEntityToLegacySqliteEntityUseCase.toDailyElecConsumptions(
            tradeAgreementId,
            it
        ).filterNotNull()
    }

    /*
     * Hash of the dates, the trade agreement and its first electricity and gas contracts
     * */
    internal fun getRequestUnitId(
        tag: CurrentTradeAgreementEntity,
        beginTs: Date,
        endTs: Date
    ): Int {
        // Either contract may be missing, in which case its null contributes zero to the hash.
        val tradeAgreement = tag.tradeAgreement
        val electricityContract =
            tradeAgreement.contractList.firstOrNull { it.offer.energy == Transco01.ELECTRICITE }
        val gasContract =
            tradeAgreement.contractList.firstOrNull { it.offer.energy == Transco01.GAZ }

        // The result depends on argument order and on the hashCode of each contract, so any change
        // to these fields changes every id and the datastore no longer recognises earlier ones.
        return Objects.hash(
            beginTs, endTs, tradeAgreement.bp.id,
            electricityContract, gasContract,
            tradeAgreement.id, tradeAgreement.bp.mail
        )
    }

    /**
     * Observe daily electricity consumptions and sticker state for the current trade agreement and date range
     *
     * It combines remote and local data when needed.
     */
    fun observeSmartDailyElectricityConsumptions(
        beginDate: Date,
        endDate: Date,
        forceRefresh: Boolean,
        needLoadMore: Boolean = false
    ): Flowable<List<DailyElec>> =
        observeDataForCurrentTradeAgreementAsFlowable { tradeAgreement: CurrentTradeAgreementEntity ->
            val storedDataFlowable = Flowable.defer {
                // Inside defer, the datastore query is created anew for each subscription instead
                // of once when the method is called.
                electricityConsumptionsDataStore.observeConsumptions(
                    tradeAgreement.tradeAgreement.id,
                    beginDate,
                    endDate
                ).asFlowable().map { list ->
                    list.map { DailyElec(it) }
                }
            }
            // Null when this unit id is already stored, in which case no network stream is passed
            // on.
            val networkDataFlowable = getPostRequest(
                beginDate, endDate, tradeAgreement.id,
                getRequestUnitId(tradeAgreement, beginDate, endDate), forceRefresh, needLoadMore
            )

            // fetchNetwork receives the stored stream, the optional network stream, a save action,
            // a delete action and the refresh flag.
            fetchNetwork(
                storedDataFlowable,
                networkDataFlowable,
                { entity ->
                    Completable.fromAction {
                        // Only DailyElec items are kept, and their wrapped consumptions are
                        // unwrapped into an ArrayList before saving.
                        electricityConsumptionsDataStore.saveDailyElectricityConsumptions(ArrayList(entity.filterIsInstance<DailyElec>()
                            .map { it.consumptions }
                        ))
                    }
                },
                Completable.fromAction {
                    // Clears every daily electricity row, not only those of this trade agreement
                    // or range.
                    electricityConsumptionsDataStore.database.dailyElecConsumptionQueries.deleteAll()
                },
                forceRefresh
            )
        }
}
