/*
 * Supplies daily electricity consumption for the current trade agreement by combining a local data
 * store with a remote request. The remote path fetches consumptions and ELEC daily stickers for
 * the same date range, then merges them into one list. observeSmartDailyElecConsumptions builds
 * local, remote, save and clear pieces and hands them to the inherited fetchNetwork.
 * isWsSuccessful records whether the last remote consumption call succeeded, and a one-permit
 * semaphore lets only one caller assemble the stream at a time.
 */
package com.zalvonex.edfdata.repository.elec

import com.zalvonex.edfdata.database.DailyElecConsumptionRO
import com.zalvonex.edfdata.exception.ConsumptionsException
import com.zalvonex.edfdata.repository.NewsFeedRepository
import com.zalvonex.edfdata.repository.dailystickers.model.TypeOfFluid
import com.zalvonex.edfdata.repository.elec.local.ElecConsumptionDataStore
import com.zalvonex.edfdata.repository.elec.remote.GetSmartDailyElecConsumptionsRequest
import com.zalvonex.edfdata.repository.gas.model.RawDailySticker
import com.zalvonex.edfdata.repository.gas.remote.GetDailyStickersRequest
import com.zalvonex.edfetmoi.common.tagging.CrashlyticsUtils
import com.zalvonex.edfetmoi.domain.data.consent.EnergyConsentType
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetEnergyConsentTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec.MergeElecConsumptionsAndStatusUseCase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.util.Date
import java.util.concurrent.Semaphore

import javax.inject.Singleton

@Singleton
class ElecConsumptionRepository : NewsFeedRepository() {

    lateinit var elecConsumptionsDataStore: ElecConsumptionDataStore

    lateinit var getSmartDailyElecConsumptionsRequest: GetSmartDailyElecConsumptionsRequest

    lateinit var getEnergyConsentTypeUseCase: GetEnergyConsentTypeUseCase

    lateinit var getDailyStickersRequest: GetDailyStickersRequest

    lateinit var mergeElecConsumptionsAndStatusUseCase: MergeElecConsumptionsAndStatusUseCase

    /**
     * Set by buildElecConsumption before its error fallback runs, so a BI_ENERGY empty list still
     * leaves it false.
     */
    var isWsSuccessful: Boolean = true

    /**
     * A single permit, so concurrent calls to observeSmartDailyElecConsumptions wait for each
     * other while the stream is assembled.
     */
    private val semaphore = Semaphore(1)

    private fun buildElecConsumption(
            beginDate: Date,
            endDate: Date,
            tradeAgreementId: String): Flowable<List<DailyElecConsumptionRO>> {

        // On web service failure, bi-energy consents get an empty list, others a NoData error
        val consumptionSource: Single<List<DailyElecConsumptionRO>> =
          getSmartDailyElecConsumptionsRequest.execute(
            beginDate = beginDate,
            endDate = endDate,
            tradeAgreementId = tradeAgreementId)
          .doOnError { isWsSuccessful = false }
          .doOnSuccess { isWsSuccessful = true }
          .onErrorResumeNext {
              CrashlyticsUtils.logMessage("[NewsFeed] smart-daily-elec-consumptions is empty")
              // Any request error ends here: BI_ENERGY consents continue with an empty consumption
              // list, and every other consent type fails with NoData.
              getEnergyConsentTypeUseCase.execute().flatMap {
                  return@flatMap when (it) {
                      EnergyConsentType.BI_ENERGY -> Single.just(emptyList())
                      else -> Single.error(ConsumptionsException.NoData())
                  }
              }
          }

        // zip emits only after both sources succeed, so a NoData error or a sticker request error
        // fails the whole stream. executeOnRealmRows then merges the consumptions with their
        // statuses.
        return Single.zip(
                consumptionSource,
                getDailyStickersRequest.execute(TypeOfFluid.ELEC, beginDate, endDate),
                BiFunction { elecConsumption: List<DailyElecConsumptionRO>, status: List<RawDailySticker> ->
                    mergeElecConsumptionsAndStatusUseCase.executeOnRealmRows(elecConsumption, status)
                }
        ).toFlowable()
    }

    /**
     * Takes the endDate of the first and last elements, so the store's ordering decides which is
     * earliest. first() throws on an empty list, and that turns into an error on the Flowable.
     */
    fun getFirstDayAndLastDayDailyElecConsumption(accordContractId: String): Flowable<Pair<Date, Date>> =
            elecConsumptionsDataStore
                    .observeAllDailyElectricityConsumptions(accordContractId)
                    .map { Pair(it.first().endDate, it.last().endDate) }

    fun observeSmartDailyElecConsumptions(beginDate: Date,
                                          endDate: Date,
                                          forceRefresh: Boolean): Flowable<List<DailyElecConsumptionRO>> {
        // Blocks the calling thread until the permit is free. The permit is released only after
        // the Flowable is built, which happens before anyone subscribes.
        semaphore.acquire()
        val result = observeDataForCurrentTradeAgreementAsFlowable { tradeAgreement ->
            val localSource = Flowable.defer {
                elecConsumptionsDataStore.observeDailyElectricityConsumptions(beginDate, endDate, tradeAgreement.tradeAgreement.id)
            }

            val remoteSource = buildElecConsumption(beginDate, endDate, tradeAgreement.id)
            // Wrapped in a Completable so the write runs only when fetchNetwork subscribes to it.
            val saveFunction: (List<DailyElecConsumptionRO>) -> Completable = { entity ->
                Completable.fromAction { elecConsumptionsDataStore.saveDailyElectricityConsumptions(entity) }
            }
            // Clears the whole data store, not only the requested date range.
            val clearFunction = Completable.fromAction {
                elecConsumptionsDataStore.clear()
            }

            fetchNetwork(localSource, remoteSource, saveFunction, clearFunction, forceRefresh)
        }
        semaphore.release()
        return result
    }
}
