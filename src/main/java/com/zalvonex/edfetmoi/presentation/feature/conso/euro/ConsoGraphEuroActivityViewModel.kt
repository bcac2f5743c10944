/*
 * Backs the euro and kWh consumption graph screens by loading monthly gas and electricity
 * consumption, payment info and schedules, supply contract changes and the end-of-month bill
 * projection through RxJava chains run on the io scheduler. Each result goes out either as a
 * LiveData state posted from the background thread or as a callback invoked on the main thread.
 * getMonthlyData builds the graph bars from the monthly energy use cases and, for electricity,
 * from the projection that retrieveProjectionCost last stored, so the projection only appears once
 * that request has succeeded. The lateinit use cases must be assigned before the methods that read
 * them are called.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.euro

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfdata.repository.payment.PaymentsRepository
import com.zalvonex.edfdata.repository.payment.model.PaymentSchedulesEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.conso.BcElecMonthlyElecEnergy
import com.zalvonex.edfetmoi.domain.data.conso.BcGasMonthlyGasEnergy
import com.zalvonex.edfetmoi.domain.data.conso.euro.ConsoBillProjection
import com.github.mikephil.charting.data.BarEntry
import com.zalvonex.edfetmoi.domain.usecase.conso.GetElecSupplyContractChangesUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.GetGasSupplyContractChangesUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.euro.BuildMonthlyDataEntriesUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.euro.GetConsoBillProjectionUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.euro.GetMonthlyDataByEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.euro.GetSortedEntriesByYearUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.GetBeginAndEndDateParametersUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.BuildBcElecMonthlyElecEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.BuildBcElecYearlyElecEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.BuildBcGasMonthlyGasEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetMonthlyElecConsumptionUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetMonthlyGasConsumptionUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.IsProjectionFinDeMoisAfficheActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffhistory.GetTariffHistoryUseCase
import com.zalvonex.edfetmoi.data.network.edf.callbacks.MonthlyElecConsumptionState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.MonthlyGasConsumptionState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PaymentSchedulesState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback
import com.zalvonex.edfetmoi.domain.data.conso.BillProjectionState
import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCase
import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfdata.repository.contract.model.ElectricitySupplyContractChangesEntity
import com.zalvonex.edfdata.repository.contract.model.GasSupplyContractChangesEntity

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.joda.time.LocalDate
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

import timber.log.Timber

import unnamed.ConsoEnergyCheckAction

/**
 * KoinComponent plus the getKoin override below are what let the by inject() fields resolve from
 * the global Koin context rather than a scoped one.
 */
class ConsoGraphEuroActivityViewModel(app: Application) :
    KtpBaseViewModel(app),
    IConsoGraphEuroContract.ViewModel, KoinComponent {

    /**
     * Written by requestPaymentSchedules and by both handlePaymentSchedules methods, always
     * through postValue so the io-thread chains can update it; if several posts land before the
     * main thread runs, observers only see the last one.
     */
    val paymentSchedulesState = MutableLiveData<PaymentSchedulesState>()
    // Fields for the older Java screens, which observe them directly.
    @JvmField
    val elecConsumptionState = MutableLiveData<MonthlyElecConsumptionState>()
    @JvmField
    val gasConsumptionState = MutableLiveData<MonthlyGasConsumptionState>()

    /**
     * These five are not injected and must be set by whoever creates the view model; reading one
     * before it is assigned throws UninitializedPropertyAccessException, which covers the contract
     * change requests, getTariffHistory, getMonthlyData and the projection flag.
     */
    lateinit var getElecSupplyContractChangesUseCase: GetElecSupplyContractChangesUseCase
    lateinit var getGasSupplyContractChangesUseCase: GetGasSupplyContractChangesUseCase
    lateinit var getSortedEntriesByYearUseCase: GetSortedEntriesByYearUseCase
    lateinit var getTariffHistoryUseCase: GetTariffHistoryUseCase
    lateinit var isProjectionFinDeMoisActiveUseCase: IsProjectionFinDeMoisAfficheActiveUseCase

    /**
     * Each holds the first emission of the matching contract change request below; nothing is
     * posted when that request fails.
     */
    val elecContractChanges: MutableLiveData<ElectricitySupplyContractChangesEntity> = MutableLiveData()
    val gasContractChanges: MutableLiveData<GasSupplyContractChangesEntity> = MutableLiveData()

    // The name the euro graph's bar popup reads the electricity changes by.
    val electricityContractChanges: MutableLiveData<ElectricitySupplyContractChangesEntity>
        get() = elecContractChanges

    // passed to the gas consumption request until a first response has been received
    var gasConsumptionPending = true

    /**
     * Resolved from Koin on first access, not at construction, so Koin must already be started
     * when any method that uses one is first called.
     */
    private val beginAndEndDateParams: GetBeginAndEndDateParametersUseCase by inject()
    private val paymentInfoLazy: GetPaymentInfoUseCase by inject()
    private val monthlyGasConsumptionLazy: GetMonthlyGasConsumptionUseCase by inject()
    private val consoBillProjectionLazy: GetConsoBillProjectionUseCase by inject()
    private val buildBcElecYearlyElecEnergy: BuildBcElecYearlyElecEnergyUseCase by inject()
    private val elecMonthlyEnergyLazy: BuildBcElecMonthlyElecEnergyUseCase by inject()
    private val monthlyDataByEnergyLazy: GetMonthlyDataByEnergyUseCase by inject()
    private val monthlyElecConsumptionLazy: GetMonthlyElecConsumptionUseCase by inject()
    private val gasMonthlyEnergyLazy: BuildBcGasMonthlyGasEnergyUseCase by inject()

    /**
     * Replaced by a new LiveData instance on every successful projection and set to null when
     * there is none, so an observer attached to an earlier instance does not see later
     * projections.
     */
    var projectionData: MutableLiveData<ConsoBillProjection>? = null

    /**
     * Throws if isProjectionFinDeMoisActiveUseCase has not been assigned yet.
     */
    fun isProjectionFinDeMoisActive(): Boolean = isProjectionFinDeMoisActiveUseCase.isActive()

    // The offer name and tariff option of the month whose bar was tapped last (the bar popup
    // sets them from the contract and the month's tariff headings).
    var selectedOfferName: String? = null
    var selectedTariffOption: String? = null

    /**
     * Overwrites both values on every call; the last tap wins and nothing checks the values.
     */
    fun updateOfferInfo(offerName: String, option: String) {
        selectedOfferName = offerName
        selectedTariffOption = option
    }

    /**
     * GlobalContext.get() throws IllegalStateException when no Koin application has been started.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    // The chains below are kept by the view model until it is cleared; errors are logged under
    // their tag.
    private fun Single<*>.subscribeTo(tag: String) = track(this, tag)

    // The names the older consumption screen (ConsoEcran) calls these requests by.
    fun requestElecConsumption(beginDate: String, endDate: String) = requestSmartMonthlyElecConsumptions(beginDate, endDate)

    /**
     * Same request as requestMonthlyGasConsumptions, so it also sends and updates
     * gasConsumptionPending.
     */
    fun requestGasConsumption(beginDate: String, endDate: String) = requestMonthlyGasConsumptions(beginDate, endDate)

    // The last projection retrieveProjectionCost stored, as the landscape graph reads it.
    val billProjection: LiveData<ConsoBillProjection>?
        get() = projectionData

    /**
     * Returns null for a null agreement; otherwise it returns whatever the use case returns for
     * the agreement's id.
     */
    fun getElecMonthlyEnergy(tradeAgreement: TradeAgreementEntity?): ArrayList<BcElecMonthlyElecEnergy>? =
        tradeAgreement?.let { elecMonthlyEnergyLazy.execute(it.id) }

    fun getGasMonthlyEnergy(tradeAgreement: TradeAgreementEntity?): ArrayList<BcGasMonthlyGasEnergy>? =
        tradeAgreement?.let { gasMonthlyEnergyLazy.execute(it.id) }

    // The monthly energies of the trade agreement, typed, as the kWh graph reads them.
    fun getElecMonthlyEnergies(tradeAgreement: TradeAgreementEntity?): List<BcElecMonthlyElecEnergy>? =
        tradeAgreement?.let { elecMonthlyEnergyLazy.execute(it.id) }

    /**
     * Same call as getGasMonthlyEnergy, only typed as a read-only List.
     */
    fun getGasMonthlyEnergies(tradeAgreement: TradeAgreementEntity?): List<BcGasMonthlyGasEnergy>? =
        tradeAgreement?.let { gasMonthlyEnergyLazy.execute(it.id) }

    // The kWh graphs' bars of the selected year: getMonthlyData's bars, each month valued at its
    // energy (over the same offset) rather than its cost.
    fun getConsumptionEntries(
        tradeAgreement: TradeAgreementEntity?,
        energy: Transco01,
        start: Float,
        nbRequired: Int,
        graphFixedWidth: Boolean,
        graphWidth: Int?,
        hasProjection: Boolean
    ): List<BarEntry> =
        getMonthlyData(tradeAgreement, energy, start, nbRequired, graphFixedWidth, graphWidth, hasProjection)
            .filterIsInstance<BarEntry>()
            .map { bar ->
                when (val month = bar.data) {
                    is BcElecMonthlyElecEnergy -> BarEntry(bar.x, (month.energy ?: 0.0).toFloat() + start, month)
                    is BcGasMonthlyGasEnergy -> BarEntry(bar.x, (month.energy ?: 0.0).toFloat() + start, month)
                    else -> bar
                }
            }

    // The end-of-month projection is shown only while its feature is active.
    fun isProjectionVisible(): Boolean = isProjectionFinDeMoisActive()

    /**
     * Both dates are reformatted to year-month by StringUtils.formatDate before the request, and
     * the current gasConsumptionPending value is sent as the last argument.
     */
    fun requestMonthlyGasConsumptions(beginDate: String, endDate: String) {
        val formattedDatePattern = "yyyy-MM"
        val formattedBeginDate = StringUtils.formatDate(beginDate, formattedDatePattern)
        val formattedEndDate = StringUtils.formatDate(endDate, formattedDatePattern)

        // There is no observeOn, so doOnSuccess and doOnError run on an io thread, which is why
        // the state is posted rather than set.
        monthlyGasConsumptionLazy.execute(formattedBeginDate, formattedEndDate, false, gasConsumptionPending)
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                // Cleared only on success, so every request made after failures keeps sending true
                // until one succeeds.
                gasConsumptionPending = false
                gasConsumptionState.postValue(MonthlyGasConsumptionState.ReceivedMonthlyGasConsumption(it))
            }
            .doOnError {
                gasConsumptionState.postValue(
                    when {
                        // An expired token becomes SessionExpired, a missing connection becomes a
                        // network failure, and any other error becomes a plain failure.
                        it is AccessTokenExpiredException -> MonthlyGasConsumptionState.SessionExpired
                        it is ConnectionUnavailableException -> MonthlyGasConsumptionState.FailedReceivingHistoricalConsumption(
                            isNetworkError = true
                        )

                        else -> MonthlyGasConsumptionState.FailedReceivingHistoricalConsumption(isNetworkError = false)
                    }
                )
            }
            .subscribeTo("GetMonthlyGasConsumptionUseCase")
    }

    /**
     * The range actually sent is the pair produced by the begin and end date parameters use case,
     * with first as begin and second as end.
     */
    fun requestSmartMonthlyElecConsumptions(beginDate: String, endDate: String) {
        val provider = beginAndEndDateParams.execute()

        // Results are posted from the io thread, and errors follow the same three-way mapping as
        // the gas request.
        monthlyElecConsumptionLazy.execute(provider.first, provider.second, false)
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                elecConsumptionState.postValue(MonthlyElecConsumptionState.ReceivedMonthlyElecConsumption(it))
            }
            .doOnError {
                elecConsumptionState.postValue(
                    when {
                        it is AccessTokenExpiredException -> MonthlyElecConsumptionState.SessionExpired
                        it is ConnectionUnavailableException -> MonthlyElecConsumptionState.FailedReceivingHistoricalConsumption(
                            isNetworkError = true
                        )

                        else -> MonthlyElecConsumptionState.FailedReceivingHistoricalConsumption(isNetworkError = false)
                    }
                )
            }
            .subscribeTo("GetMonthlyElecConsumptionUseCase")
    }

    /**
     * observeOn moves the callbacks to the main thread, which both the direct LiveData value
     * assignment and the screen callback rely on.
     */
    fun retrieveProjectionCost(tradeAgreement: TradeAgreementEntity, screen: ConsoEnergyCheckAction) {
        consoBillProjectionLazy.execute(tradeAgreement)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                when (it) {
                    is BillProjectionState.HasBillProjection -> {
                        // A fresh LiveData is built and given its value immediately, which is
                        // allowed because this runs on the main thread.
                        val lvData = MutableLiveData<ConsoBillProjection>()
                        lvData.value = it.consoBillProjection
                        projectionData = lvData
                        // The screen receives the projection right after projectionData is
                        // replaced, so a getMonthlyData call made from this callback already sees
                        // it.
                        screen(it.consoBillProjection)
                    }
                    is BillProjectionState.NoBillProjection -> {
                        // Clearing the field makes later electricity bars in getMonthlyData be
                        // built with no projection.
                        projectionData = null
                        screen(null)
                    }
                }
            }
            .doOnError {
                // On error the screen is told there is no projection, but projectionData keeps
                // whatever an earlier success stored.
                screen(null)
            }
            .subscribeTo("GetConsoBillProjectionUseCase")
    }

    /**
     * The callback runs on the main thread (the euro graph's callback touches views and observes
     * live data), as in ConsoGraphEuroViewModel.
     */
    fun requestPaymentInfo(tradeAgreement: TradeAgreementEntity, callback: SimpleCallback) {
        // The payment info itself is not passed on; the callback only learns whether the request
        // succeeded.
        paymentInfoLazy.execute(tradeAgreement, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                callback.onSucceeded()
            }
            .doOnError {
                // A session expiry goes only to onError; every other error goes to
                // onFailed with no code.
                when {
                    // onError receives no details, so the callback has to treat it as a session
                    // expiry.
                    it is AccessTokenExpiredException -> callback.onError()
                    else -> {
                        // A missing connection is reported through the flag; every other error
                        // gets false.
                        val isNetworkError = it is ConnectionUnavailableException
                        // The empty string stands in for the error code, which is never filled
                        // here.
                        callback.onFailed("", isNetworkError)
                    }
                }
            }
            .subscribeTo("GetPaymentInfoUseCase")
    }

    /**
     * A null agreement sends nothing and posts no state.
     */
    fun requestPaymentSchedules(selectedTradeAgreement: TradeAgreementEntity?) {
        selectedTradeAgreement?.run {
            // singleOrError turns an observable that completes empty, or emits more than one item,
            // into an error, and that error lands in the else branch as a non-network failure.
            PaymentsRepository.observeRequestPaymentSchedules(bp.id, id, false).singleOrError()
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    // Only the first element of the pair and the schedules are filled; the second
                    // element and the last argument are always null here.
                    paymentSchedulesState.postValue(PaymentSchedulesState.ReceivedPaymentSchedules(Pair(it, null), null))
                }
                .doOnError {
                    paymentSchedulesState.postValue(
                        when {
                            it is AccessTokenExpiredException -> PaymentSchedulesState.SessionExpired
                            it is ConnectionUnavailableException -> PaymentSchedulesState.FailedReceivingPaymentSchedules(
                                connectionUnavailable = true
                            )

                            else -> PaymentSchedulesState.FailedReceivingPaymentSchedules(connectionUnavailable = false)
                        }
                    )
                }
                .subscribeTo("GetPaymentSchedulesUseCase")
        }
    }

    // The outcome of a payment schedules request sent by the euro graph (OnActivityCreatedCallback),
    // posted as requestPaymentSchedules posts its own.
    fun handlePaymentSchedulesSuccess(paymentSchedules: PaymentSchedulesEntity) {
        // Posts the same state shape as the success path of requestPaymentSchedules, so observers
        // cannot tell the two sources apart.
        paymentSchedulesState.postValue(PaymentSchedulesState.ReceivedPaymentSchedules(Pair(paymentSchedules, null), null))
    }

    /**
     * Uses the same mapping as requestPaymentSchedules, so an externally made request ends in the
     * same states.
     */
    fun handlePaymentSchedulesError(error: Throwable) {
        paymentSchedulesState.postValue(
            when (error) {
                is AccessTokenExpiredException -> PaymentSchedulesState.SessionExpired
                is ConnectionUnavailableException -> PaymentSchedulesState.FailedReceivingPaymentSchedules(connectionUnavailable = true)
                else -> PaymentSchedulesState.FailedReceivingPaymentSchedules(connectionUnavailable = false)
            }
        )
    }

    /**
     * The range runs from two months before the current month to one month after it, both
     * formatted as year-month with GlobalConstants.LOCALE. For a current month M, the request asks
     * for M minus 2 through M plus 1.
     */
    fun getElectricitySupplyContractChanges() {
        val previousMonth = LocalDate().minusMonths(2)
        val nextMonth = LocalDate().plusMonths(1)

        // The repository is called directly through the use case. firstOrError keeps only the
        // first emission, and with no doOnError any failure reaches track without updating
        // elecContractChanges.
        getElecSupplyContractChangesUseCase
            .electricitySupplyContractRepository
            .observeElecSupplyContractChanges(
                previousMonth.toString("yyyy-MM", GlobalConstants.LOCALE),
                nextMonth.toString("yyyy-MM", GlobalConstants.LOCALE)
            )
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .doOnSuccess(elecContractChanges::postValue)
            .subscribeTo("GetElecSupplyContractChangesUseCase")
    }

    /**
     * Same window and first-emission rule as the electricity request, posting into
     * gasContractChanges.
     */
    fun getGasSupplyContractChanges() {
        val previousMonth = LocalDate().minusMonths(2)
        val nextMonth = LocalDate().plusMonths(1)

        getGasSupplyContractChangesUseCase
            .gasSupplyContractRepository
            .observeGasSupplyContractChanges(
                previousMonth.toString("yyyy-MM", GlobalConstants.LOCALE),
                nextMonth.toString("yyyy-MM", GlobalConstants.LOCALE)
            )
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .doOnSuccess(gasContractChanges::postValue)
            .subscribeTo("GetGasSupplyContractChangesUseCase")
    }

    /**
     * blockingGet blocks the calling thread until the repository answers, so calling this on the
     * main thread stalls the UI for the whole request.
     */
    fun getTariffHistory(offerId: String, option: String): List<*> = try {
        val bcTar = getTariffHistoryUseCase.tariffsChangesRepository.getTariffChanges(
            offerId,
            option
        ).blockingGet()
        // If the result is not a List, the ClassCastException is caught below and an empty list is
        // returned like any other failure.
        bcTar as List<*>
    } catch (e: Exception) {
        // Every Exception is logged with its message and turned into an empty list, so callers
        // cannot tell an error from having no tariff changes.
        Timber.e(("getTariffHistory : " + e.localizedMessage).toString())
        emptyList<Any?>()
    }

    /**
     * A null offer returns an empty list. Otherwise the agreement's monthly data for the chosen
     * energy is sorted by year, trimmed according to nbRequired, and turned into chart entries
     * shifted by start.
     */
    fun getMonthlyData(offer: TradeAgreementEntity?, energy: Transco01, start: Float, nbRequired: Int, graphFixedWidth: Boolean, graphWidth: Int?, hasProjection: Boolean): List<*> {
        return (offer?.let { offerEntry ->
            val monthlyData = when (energy) {
                // A null result from the energy use case becomes an empty list, so the later steps
                // always receive a list.
                Transco01.ELECTRICITE -> monthlyDataByEnergyLazy.electricityUseCase.execute(offerEntry.id) ?: arrayListOf()
                Transco01.GAZ -> monthlyDataByEnergyLazy.gasUseCase.execute(offerEntry.id) ?: arrayListOf()
            }

            // This reads a lateinit field, so getSortedEntriesByYearUseCase must be assigned
            // before the first call.
            val sortedEntries = getSortedEntriesByYearUseCase.execute(energy, monthlyData, nbRequired)

            // A new builder is created on each call. The width argument is 12 for a fixed-width
            // chart and otherwise graphWidth, which may be null.
            return@let BuildMonthlyDataEntriesUseCase().execute(
                sortedEntries,
                start,
                // a fixed-width chart always spans twelve months
                if (graphFixedWidth) 12 else graphWidth,
                when (energy) {
                    // Only electricity bars get the projection, read from the last instance stored
                    // in projectionData; before any successful retrieveProjectionCost this is
                    // null.
                    Transco01.ELECTRICITE -> projectionData?.value
                    Transco01.GAZ -> null
                },
                hasProjection
            )
        }) ?: emptyList<Any?>()
    }
}
