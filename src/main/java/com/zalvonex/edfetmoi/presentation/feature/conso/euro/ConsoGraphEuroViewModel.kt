/*
 * Backs a euro-valued consumption chart by fetching payment schedules, monthly electricity
 * consumption, payment info and a bill projection, and by building chart bars from contract data.
 * Each remote request runs as an RxJava Single on the io scheduler, reports on the main thread and
 * is passed to subscribeSingle with a label. Results reach the caller through callbacks, and an
 * expired access token is handled apart from other errors. Bar building and tariff history return
 * their results directly, on the calling thread. The projection is cached after its first
 * successful fetch, and electricity bars read that cache, so retrieveProjectionCost must succeed
 * first for bars to include a projection.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.euro

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfdata.repository.bill.local.BillDataStore
import com.zalvonex.edfdata.repository.tariffchanges.model.TariffChangesEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.data.network.edf.callbacks.IMonthlyElecConsumptionCallback
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PaymentSchedulesCallback
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback
import com.zalvonex.edfetmoi.domain.data.conso.BcElecMonthlyElecEnergy
import com.zalvonex.edfetmoi.domain.data.conso.BillProjectionState
import com.zalvonex.edfetmoi.domain.data.conso.euro.ConsoBillProjection
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity
import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypaymentschedule.GetPaymentScheduleUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.euro.BuildMonthlyDataEntriesUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.euro.GetConsoBillProjectionUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.euro.GetMonthlyDataByEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.euro.GetSortedEntriesByYearUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.BuildBcElecMonthlyElecEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.BuildBcElecYearlyElecEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetMonthlyElecConsumptionUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.IsProjectionFinDeMoisAfficheActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffhistory.GetTariffHistoryUseCase
import com.github.mikephil.charting.data.BarEntry

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class ConsoGraphEuroViewModel(app: Application) : KtpBaseViewModel(app),
    IConsoGraphEuroContract.ViewModel {

    /**
     * None of these use cases is assigned in this class, so each must be set from outside before
     * its method is called, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var getMonthlyDataByEnergyUseCase: GetMonthlyDataByEnergyUseCase
    lateinit var getSortedEntriesByYearUseCase: GetSortedEntriesByYearUseCase
    lateinit var buildBcElecMonthlyElecEnergyUseCase: BuildBcElecMonthlyElecEnergyUseCase
    lateinit var buildBcElecYearlyElecEnergyUseCase: BuildBcElecYearlyElecEnergyUseCase
    lateinit var getMonthlyElecConsumptionUseCase: GetMonthlyElecConsumptionUseCase
    lateinit var getTariffHistoryUseCase: GetTariffHistoryUseCase
    lateinit var getConsoBillProjectionUseCase: GetConsoBillProjectionUseCase
    lateinit var isProjectionFinDeMoisActiveUseCase: IsProjectionFinDeMoisAfficheActiveUseCase

    /**
     * Stays null until a HasBillProjection result arrives, so a NoBillProjection or failed fetch
     * leaves it unset and the next retrieveProjectionCost fetches again.
     */
    private var billProjectionData: MutableLiveData<ConsoBillProjection>? = null

    /**
     * Request payment schedules meaning prelevement list
     */
    override fun requestPaymentSchedules(tradeAgreement: TradeAgreement?, callback: PaymentSchedulesCallback) {
        // A null agreement ends with onFinished and sends no request, the same signal as an
        // expired token.
        if (tradeAgreement != null) {
            subscribeSingle(
                GetPaymentScheduleUseCase()
                    .invoke(tradeAgreement)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(Consumer { resultData ->
                        callback.onSuccess(Pair(resultData, null), null)
                    })
                    .doOnError(Consumer { throwable ->
                        when (throwable) {
                            is AccessTokenExpiredException -> {
                                // Here an expired token is reported as the end of the request, not
                                // as an error.
                                callback.onFinished()
                            }
                            else -> {
                                // The flag is true only for ConnectionUnavailableException, so the
                                // caller can tell offline failures from any other failure.
                                callback.onError(throwable is ConnectionUnavailableException)
                            }
                        }
                    }), "GetPaymentScheduleUseCase"
            )
        } else {
            callback.onFinished()
        }
    }

    override fun getSmartMonthlyElecConsumptions(
        beginDate: String,
        endDate: String,
        callback: IMonthlyElecConsumptionCallback
    ) {
        // Both dates are reformatted to the year-month pattern before they reach the use case.
        subscribeSingle(
            getMonthlyElecConsumptionUseCase
                .invoke(StringUtils.formatDate(beginDate, "yyyy-MM"), StringUtils.formatDate(endDate, "yyyy-MM"), false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(Consumer { resultData ->
                    callback.onSuccess(resultData)
                })
                .doOnError(Consumer { throwable ->
                    when (throwable) {
                        is AccessTokenExpiredException -> {
                            // Unlike requestPaymentSchedules, an expired token here is reported as
                            // a session expiry.
                            callback.onSessionExpired()
                        }
                        else -> {
                            callback.onError(throwable is ConnectionUnavailableException)
                        }
                    }
                }), "GetMonthlyElecConsumptionUseCase"
        )

    }


    override fun buildMonthlyBarEntries(
        tradeAgreementEntity: TradeAgreementEntity?,
        energy: Transco01,
        fontSize: Float,
        maxLabelCount: Int,
        roundToTwoDecimal: Boolean,
        maxBar: Int?
    ): List<BarEntry> {


        // Without an agreement there is nothing to chart, so the result is an empty list.
        return if (tradeAgreementEntity != null) {
            val monthlyDataByEnergy = getMonthlyDataByEnergyUseCase(tradeAgreementEntity, energy)
            val sortedMonthlyData =
                getSortedEntriesByYearUseCase(energy, monthlyDataByEnergy, maxLabelCount)

            // Two-decimal rounding forces 12 bars and ignores maxBar. For example, true with
            // maxBar 6 gives 12, and false with maxBar 6 gives 6. When rounding is off, maxBar may
            // be null.
            val barsSize = if (roundToTwoDecimal) 12 else maxBar

            when (energy) {
                // Only electricity receives the cached projection, which is null until
                // retrieveProjectionCost has succeeded.
                Transco01.ELECTRICITE -> {
                    BuildMonthlyDataEntriesUseCase()
                        .invoke(
                            sortedMonthlyData,
                            fontSize,
                            barsSize,
                            getBillProjection()
                        )
                }
                // Gas always gets null for the projection argument.
                Transco01.GAZ -> {
                    BuildMonthlyDataEntriesUseCase()
                        .invoke(sortedMonthlyData, fontSize, barsSize, null)
                }
            }
        } else emptyList()
    }


    override fun getTariffHistory(offerId: String, option: String): List<TariffChangesEntity> =

            try {

                // blockingGet holds the calling thread until the Single emits. Any exception is
                // logged and turned into an empty list, so callers never see a failure.
                getTariffHistoryUseCase(offerId, option).blockingGet()

            } catch (e: Exception) {
                Timber.e("getTariffHistory : " + e.localizedMessage)
                emptyList()
            }
    /**
     * Reads the flag synchronously through the use case's execute method.
     */
    override fun isProjectionFinDeMoisActive(): Boolean = isProjectionFinDeMoisActiveUseCase.execute()

    /**
     * Request payment information
     *
     * @param callback requestPaymentInfo callback
     */
    override fun requestPaymentInfo(tradeAgreement: TradeAgreement?, callback: SimpleCallback) {
        // A null agreement and an agreement without an entity are treated the same way.
        val tradeAgreementEntity = tradeAgreement?.tradeAgreementEntity
        if (tradeAgreementEntity != null) {
            subscribeSingle(
                GetPaymentInfoUseCase()
                    .invoke(tradeAgreementEntity, false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(Consumer { resultData ->
                        callback.onSuccess()
                    })
                    .doOnError(Consumer { throwable ->
                        when (throwable) {
                            is AccessTokenExpiredException -> {
                                callback.onSessionExpired()
                            }
                            else -> {
                                callback.onError(throwable is ConnectionUnavailableException, null)
                            }
                        }
                    }), "GetPaymentInfoUseCase"
            )
        } else {
            // A missing entity is reported as a session expiry, not as an error.
            callback.onSessionExpired()
        }
    }

    override fun getPaymentInfo(tradeAgreement: TradeAgreement?): PaymentInfoEntity? {
        // Reads BillDataStore directly and makes no request. The result is null when the
        // agreement, its entity or its id is missing.
        val id = tradeAgreement?.tradeAgreementEntity?.id
        if (id != null)
            return BillDataStore.getPaymentInfoCompat(id)

        return null
    }

    /**
     * Returns the list of monthly energy consumption
     */
    override fun getBcElecMonthlyEnergy(tradeAgreementEntity: TradeAgreementEntity?): List<BcElecMonthlyElecEnergy>? {
        // Delegates by agreement id. A null entity yields null rather than an empty list.
        return if (tradeAgreementEntity != null)
            buildBcElecMonthlyElecEnergyUseCase(tradeAgreementEntity.id)
        else null
    }

    override fun getBillProjection(): ConsoBillProjection? {
        // Returns only the cached value. It is null when no successful fetch has cached a
        // projection.
        return billProjectionData?.value
    }

    override fun retrieveProjectionCost(callback: (ConsoBillProjection?) -> Unit) {
        // Fetch the projection only once, then serve the cached value
        if (billProjectionData == null)
            // This branch runs only while nothing is cached, so every call after a
            // NoBillProjection or an error fetches again.
            subscribeSingle(
                getConsoBillProjectionUseCase
                    .invoke()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(Consumer {
                        // Only a real projection is cached, so the cached path below cannot return
                        // a NoBillProjection outcome.
                        if (it is BillProjectionState.HasBillProjection) {
                            billProjectionData = MutableLiveData<ConsoBillProjection>().apply { setValue(it.projection) }
                            callback(it.projection)
                        } else if (it is BillProjectionState.NoBillProjection) {
                            callback(null)
                        }
                    })
                    .doOnError(Consumer {
                        // A failure reports null and leaves the cache unset, so a later call
                        // retries.
                        callback(null)
                    }), "GetConsoBillProjectionUseCase"
            )
        else callback(billProjectionData?.value)
    }
}
