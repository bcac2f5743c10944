/*
 * Drives a yearly consumption-evolution screen by keeping the selected energy, unit and year in
 * LiveData. Each change pushes a triple onto triggerSubject, and its one subscription in init
 * turns that triple into a view state and posts it. initScreen must run first: it loads monthly
 * gas and electricity consumption, then the energy's year range, and sets the starting year. Until
 * a year is set, the year steps and setUnity push nothing. Electricity and gas index requests run
 * apart from this flow and post to their own LiveData.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumption

import com.zalvonex.edfetmoi.base.subscribeSingle
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.data.network.edf.callbacks.GetGasIndexesState
import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionEnergy
import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionUnity
import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionViewState
import com.zalvonex.edfetmoi.domain.data.index.GetElectricityIndexesWsState
import com.zalvonex.edfetmoi.domain.usecase.conso.euro.RequestMonthlyGasConsumptionIfNeededUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.GetBeginAndEndDateParametersUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.GetConsumptionEvolutionViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.GetMinMaxYearByEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.consumption.GetMonthlyElecConsumptionUseCase
import com.zalvonex.edfetmoi.domain.usecase.releve.ws.GetElectricityIndexesUseCase
import com.zalvonex.edfetmoi.domain.usecase.releve.ws.GetGasIndexesUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

class ConsumptionEvolutionActivityViewModel(app : Application) : KtpBaseViewModel(app), IConsumptionEvolutionContract.ViewModel, KoinComponent {

    /**
     * Set from the use case's min/max pair by initScreen and setEnergy. They stay null until then,
     * and updateYearSelection compares the selected year against them.
     */
    var firstYear : Int? = null
    var lastYear : Int? = null
    // Fields for the older Java screens, which read and set them directly.
    @JvmField
    var contract : ContractEntity? = null
    /**
     * Koin's by inject() resolves each use case lazily, on first access, through the container
     * returned by getKoin.
     */
    val consumptionViewStateUseCase: GetConsumptionEvolutionViewStateUseCase by inject()
    val beginAndEndDateParametersUseCase: GetBeginAndEndDateParametersUseCase by inject()
    val monthlyGasConsumptionUseCase: RequestMonthlyGasConsumptionIfNeededUseCase by inject()
    val minMaxYearByEnergyUseCase: GetMinMaxYearByEnergyUseCase by inject()
    val monthlyElecConsumptionUseCase: GetMonthlyElecConsumptionUseCase by inject()

    /**
     * Must be assigned before getElectricityIndexes or requestGasIndexes runs, or reading them
     * throws UninitializedPropertyAccessException.
     */
    lateinit var getElectricityIndexesUseCase: GetElectricityIndexesUseCase
    lateinit var getGasIndexesUseCase: GetGasIndexesUseCase

    val viewStateLiveData = MutableLiveData<ConsumptionEvolutionViewState>()
    val unityLiveData = MutableLiveData<ConsumptionEvolutionUnity>()
    val energyLiveData = MutableLiveData<ConsumptionEvolutionEnergy>()
    val yearLiveData = MutableLiveData<Int>()
    /**
     * Starting values before any range is known: the first-year flag is on and the last-year flag
     * is off.
     */
    val isFirstYear = MutableLiveData(true)
    val isLastYear = MutableLiveData(false)
    @JvmField
    val electricityIndexesLiveData = MutableLiveData<GetElectricityIndexesWsState>()
    val gasIndexesLiveData = MutableLiveData<GetGasIndexesState>()

    /**
     * A PublishSubject keeps no items, so only emissions made after the init subscription reach
     * the view-state request.
     */
    val triggerSubject :  PublishSubject<Triple<Int, ConsumptionEvolutionEnergy, ConsumptionEvolutionUnity>> = PublishSubject.create()

    init {

        // Only the year comes from the trigger, energy and unity are read from the current state
        subscribeObservable(triggerSubject
                .subscribeOn(Schedulers.io())
                .flatMap {
                    // flatMap lets requests overlap, so states are posted in completion order.
                    // onErrorReturn turns each failure into SessionExpired or Error, which keeps
                    // the outer stream alive for later triggers.
                    consumptionViewStateUseCase.execute(getEnergy(), getUnity(), it.first)
                            .onErrorReturn { error -> if (error is AccessTokenExpiredException) ConsumptionEvolutionViewState.SessionExpired else ConsumptionEvolutionViewState.Error }
                }
                .doOnNext {
                    // The subject emits on whichever thread calls onNext, so the state is posted
                    // with postValue, which works from any thread.
                    viewStateLiveData.postValue(it)
                }
                .doOnError { error ->
                    viewStateLiveData.postValue(if (error is AccessTokenExpiredException) ConsumptionEvolutionViewState.SessionExpired else ConsumptionEvolutionViewState.Error)
                }, "GetConsumptionEvolutionViewStateUseCase")
    }

    override fun getKoin(): Koin {
        // Injection resolves from the global Koin context, which must be started before the first
        // injected field is read; otherwise GlobalContext.get() throws.
        return GlobalContext.get()
    }



    // ACCESSORS

    fun getYear(): Int {
        // -1 means no year is selected yet.
        return yearLiveData.value ?: -1
    }

    fun getEnergy(): ConsumptionEvolutionEnergy {
        // A trigger made before any energy is set uses ELECTRICITY.
        return energyLiveData.value ?: ConsumptionEvolutionEnergy.ELECTRICITY
    }

    fun getUnity(): ConsumptionEvolutionUnity {
        // A trigger made before any unit is set uses EURO.
        return  unityLiveData.value ?: ConsumptionEvolutionUnity.EURO
    }



    // PUBLIC INTERFACE

    // The states and year steps the consumption-evolution screen (BaseConsoEcranFragment) reads
    // and drives, as ConsumptionEvolutionViewModel gives them.

    fun observeViewState(): LiveData<ConsumptionEvolutionViewState> = viewStateLiveData

    fun observeSelectedYear(): LiveData<Int> = yearLiveData

    fun observeEnergy(): LiveData<ConsumptionEvolutionEnergy> = energyLiveData

    // True at the first year of the range.
    fun observeVisibility(): LiveData<Boolean> = isFirstYear

    // True at the last year of the range.
    fun observeLoading(): LiveData<Boolean> = isLastYear

    fun setContract(contract: ContractEntity?) {
        this.contract = contract
    }

    /**
     * One year back; the year is not clamped, callers use the boundary flags.
     */
    fun refresh() {
        // A trigger fires only when a year exists. The flags are recomputed either way: with year
        // 2020 and firstYear 2019, this selects 2019 and the first-year flag turns true.
        yearLiveData.value?.let {
            yearLiveData.value = it - 1
            triggerSubject.onNext(Triple(getYear(), getEnergy(), getUnity()))
        }
        updateYearSelection()
    }

    /**
     * One year forward; the year is not clamped, callers use the boundary flags.
     */
    fun reset() {
        yearLiveData.value?.let {
            // With year 2022 and lastYear 2023, this selects 2023 and the last-year flag turns
            // true.
            yearLiveData.value = it + 1
            triggerSubject.onNext(Triple(getYear(), getEnergy(), getUnity()))
        }
        updateYearSelection()
    }

    // The kWh graph's names: the unity it selects, and the indexes of the period it shows.
    fun selectUnity(unity: ConsumptionEvolutionUnity) = setUnity(unity)

    /**
     * Each of these aliases forwards to the same request method that the other names use.
     */
    fun loadElecConsumption(beginDate: String, endDate: String) = getElectricityIndexes(beginDate, endDate)

    fun loadGasConsumption(beginDate: String, endDate: String) = requestGasIndexes(beginDate, endDate)

    // The names the older consumption screen (ConsoEcran) calls the index requests by.
    fun loadElectricityIndexes(beginDate: String, endDate: String) = getElectricityIndexes(beginDate, endDate)

    fun loadGasIndexes(beginDate: String, endDate: String) = requestGasIndexes(beginDate, endDate)

    fun getElectricityIndexes(beginDate: String, endDate: String) {
        // Each call adds a new subscription, so overlapping requests post their results in
        // completion order.
        subscribeObservable(getElectricityIndexesUseCase.execute(beginDate, endDate)
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    // The begin and end dates travel with the data, so the observer can tell which
                    // period a result covers.
                    electricityIndexesLiveData.postValue(GetElectricityIndexesWsState.Success(beginDate, endDate, it))
                }
                .doOnError {
                    if (it is AccessTokenExpiredException) {
                        electricityIndexesLiveData.postValue(GetElectricityIndexesWsState.SessionExpired)
                    }
                    else{
                        // Every error other than session expiry is reported with its localized
                        // message, which may be null.
                        electricityIndexesLiveData.postValue(GetElectricityIndexesWsState.Error(it.localizedMessage))
                    }
                }, "GetElectricityIndexes")
    }

    fun requestGasIndexes(beginDate: String, endDate: String) {
        // firstOrError takes only the first emission. A stream that completes empty fails, and
        // that failure reaches the else branch as Failed(false).
        subscribeSingle(getGasIndexesUseCase.gasIndexesRepository.observeGasIndexes(beginDate, endDate, "", false)
                .firstOrError()
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    gasIndexesLiveData.postValue(GetGasIndexesState.Succeeded(it))
                }
                .doOnError {
                    gasIndexesLiveData.postValue(when {
                        it is AccessTokenExpiredException -> {
                            GetGasIndexesState.SessionExpired
                        }
                        it is ConnectionUnavailableException -> {
                            // true marks a missing connection; every other failure that is not
                            // session expiry gives false.
                            GetGasIndexesState.Failed(true)
                        }
                        else -> {
                            GetGasIndexesState.Failed(false)
                        }
                    })
                }, "GetGasIndexesUseCase")
    }

    fun initScreen(energy: ConsumptionEvolutionEnergy, year: Int?) {
        // The date range comes from invoking the use case directly and is destructured into begin
        // and end.
        val (beginDate, endDate) = beginAndEndDateParametersUseCase()
        // Steps run in order: the gas request completes, then electricity is fetched and its value
        // dropped, then the year range is read. A failure at any step skips the success handlers,
        // so no year is set and no trigger fires.
        subscribeSingle(monthlyGasConsumptionUseCase.execute()
                .doOnSubscribe { viewStateLiveData.postValue(ConsumptionEvolutionViewState.Loading)  } // Show the loading state while requesting
                .andThen(monthlyElecConsumptionUseCase.execute(beginDate, endDate, false))
                .ignoreElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(minMaxYearByEnergyUseCase.execute(energy))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { (firstYear, lastYear) ->
                    this.firstYear = firstYear
                    // A null or 0 year falls back to the range start: initScreen(GAS, 0) with
                    // range (2018, 2023) selects 2018. Any other year is kept as given and not
                    // checked against the range.
                    val selectedYear = if (year == null || year == 0) firstYear else year
                    energyLiveData.value = energy
                    yearLiveData.value = selectedYear
                    triggerSubject.onNext(Triple(selectedYear, energy, getUnity()))
                    // lastYear is assigned after the trigger, but the flags are computed in the
                    // next doOnSuccess, after both bounds are set.
                    this.lastYear = lastYear
                }
                .doOnSuccess {
                    updateYearSelection()
                }, "GetMonthlyElecConsumptionUseCase")

    }

    /**
     * The LiveData is updated even when the value is unchanged.
     */
    fun setEnergy(newValue: ConsumptionEvolutionEnergy) {
        val previousValue = energyLiveData.value
        energyLiveData.value = newValue
        // A new energy reloads its year range and goes back to its first year
        when {
            // newValue is non-null, so this branch runs only on a real change, including the first
            // call, when the previous value is null. ELECTRICITY to GAS reloads; GAS to GAS does
            // nothing more.
            previousValue != energyLiveData.value && energyLiveData.value != null -> {
                subscribeSingle(minMaxYearByEnergyUseCase.execute(newValue)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess {
                            // The year moves to the new range's start before the trigger, so the
                            // request uses the new energy and year together.
                            yearLiveData.value = it.first
                            firstYear = it.first
                            triggerSubject.onNext(Triple(getYear(), getEnergy(), getUnity()))
                            lastYear = it.second
                        }
                        .doOnSuccess {
                            updateYearSelection()
                        }, "GetYearlyConsumptionYearUseCase")
            }
        }
    }

    /**
     * Changing the unit re-requests the current year. Before any year exists, only the unit is
     * stored.
     */
    fun setUnity(newValue: ConsumptionEvolutionUnity) {
        unityLiveData.value = newValue
        yearLiveData.value?.let {
           triggerSubject.onNext(Triple(it, getEnergy(), getUnity()))
        }
    }



    // LOGIC

    fun updateYearSelection() {
        // Both comparisons are between nullable Ints. With year 2023 and range (2023, 2023), both
        // flags are true. While year and bounds are all null, both flags are also true.
        val currentYear = yearLiveData.value

        isLastYear.postValue(currentYear == lastYear)
        isFirstYear.postValue(currentYear == firstYear)
    }
}
