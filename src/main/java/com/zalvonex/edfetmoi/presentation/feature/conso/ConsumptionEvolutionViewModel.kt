/*
 * Drives a consumption-evolution screen by keeping the selected energy, unit and year in LiveData.
 * Each change pushes a (year, energy, unit) triple into a PublishSubject. On construction it asks
 * for monthly gas consumptions when the selected trade agreement has a gas contract. It also
 * subscribes a pipeline that turns each triple into a view state, posting Loading first and Error
 * or SessionExpired on failure. Setting an energy looks up that energy's min and max years,
 * selects the min year and recomputes the boundary flags, while reset and refresh step the year by
 * one.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.base.subscribeCompletable
import com.zalvonex.edfetmoi.base.subscribeSingle
import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionEnergy
import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionUnity
import com.zalvonex.edfetmoi.domain.data.conso.ConsumptionEvolutionViewState
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.common.HasGasContractUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.GetConsumptionEvolutionViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.GetMinMaxYearByEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.conso.yearly.gas.RequestMonthlyGasConsumptionsUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class ConsumptionEvolutionViewModel(app: Application) : KtpBaseViewModel(app), `IConsumptionEvolutionContract$ViewModel` {
    /**
     * Written from the io pipeline through postValue, so observers receive states asynchronously
     * on the main thread.
     */
    private val viewState = MutableLiveData<ConsumptionEvolutionViewState>()

    private val unity = MutableLiveData<ConsumptionEvolutionUnity>()
    private val energy = MutableLiveData<ConsumptionEvolutionEnergy>()
    private val year = MutableLiveData<Int>()

    /**
     * These start as true and false before any year range is known, and updateYearBoundaries
     * overwrites both.
     */
    private val minYearReached = MutableLiveData(true)
    private val maxYearReached = MutableLiveData(false)

    /**
     * These are filled only when a min/max lookup succeeds, and while both they and the year are
     * null, the equality checks report true.
     */
    private var minYear: Int? = null
    private var maxYear: Int? = null

    /**
     * Carries year, energy and unit for each view-state request, but the pipeline below reads only
     * the year from it.
     */
    private var requests = PublishSubject.create<Triple<Int, ConsumptionEvolutionEnergy, ConsumptionEvolutionUnity>>()

    private var contract: ContractEntity? = null

    // Use cases
    lateinit var getConsumptionEvolutionViewStateUseCase: GetConsumptionEvolutionViewStateUseCase
    lateinit var getMinMaxYearByEnergyUseCase: GetMinMaxYearByEnergyUseCase
    lateinit var getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx
    lateinit var requestMonthlyGasConsumptionsUseCase: RequestMonthlyGasConsumptionsUseCase
    lateinit var hasGasContractUseCase: HasGasContractUseCase

    init {
        // Request monthly gas consumptions when the selected trade agreement has a gas contract
        val getContractsUseCase = getSelectedTradeAgreementEntityUseCaseRx.execute()
                .subscribeOn(Schedulers.io())
                .map { hasGasContractUseCase.hasGasContract(it) }
                .flatMapCompletable {
                    // Without a gas contract the chain completes at once and nothing is requested.
                    if (it) {
                        requestMonthlyGasConsumptionsUseCase.requestConsumptions()
                    } else {
                        Completable.complete()
                    }
                }
        subscribeCompletable(
                getContractsUseCase,
                "RequestMonthlyGasConsumptionsUseCase")

        // switchMap drops the previous request when a newer triple arrives, so only the latest
        // selection posts a result. Energy and unit are read from LiveData at switch time. Errors
        // become an error state and are replaced by an empty Observable, so the outer stream
        // survives for later requests.
        val requestObservable = requests.observeOn(Schedulers.io())
            .doOnNext { viewState.postValue(ConsumptionEvolutionViewState.Loading) }
            .switchMap { getConsumptionEvolutionViewStateUseCase.getViewState(
                    energy = getEnergy(),
                    unity = getUnity(),
                    yearIndex = it.first
            )
                .doOnError { if (it is AccessTokenExpiredException) viewState.postValue(ConsumptionEvolutionViewState.SessionExpired) else viewState.postValue(ConsumptionEvolutionViewState.Error) }
                .onErrorResumeNext(Observable.empty()) }
            .doOnNext { viewState.postValue(it) }
        subscribeObservable(
                requestObservable,
                "GetConsumptionEvolutionViewStateUseCase")
    }

    override fun reset() {
        // Steps the year up by one, so year 2 becomes 3, and re-requests it. With no year
        // selected, only the boundaries are recomputed.
        year.value?.let {
            year.value = it + 1
            requests.onNext(Triple(year.value!!, getEnergy(), getUnity()))
        }

        updateYearBoundaries()
    }

    /**
     * The loading flag reports whether the year equals maxYear, and the visibility flag reports
     * whether it equals minYear.
     */
    override fun observeLoading(): LiveData<Boolean> = maxYearReached

    override fun observeViewState(): LiveData<ConsumptionEvolutionViewState> = viewState
    override fun observeVisibility(): LiveData<Boolean> = minYearReached

    override fun observeEnergy(): LiveData<ConsumptionEvolutionEnergy> = energy

    /**
     * Falls back to electricity until an energy is set.
     */
    override fun getEnergy() = energy.value ?: ConsumptionEvolutionEnergy.ELECTRICITY
    override fun setEnergy(energyArg: ConsumptionEvolutionEnergy) {
        val oldEnergy = energy.value
        energy.value = energyArg

        // Only a real change triggers the lookup, so setting the same energy twice keeps the
        // current year.
        if (oldEnergy != energy.value && energy.value != null) {
            val yearlyConsumptionYearUseCaseSingle = getMinMaxYearByEnergyUseCase.getMinMaxYear(energyArg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    minYear = it.first
                    // The earliest year is selected and requested before maxYear is stored, and
                    // the second doOnSuccess recomputes the flags once both bounds are set.
                    year.value = it.first

                    // Request the view state for the newly selected year.
                    requests.onNext(Triple(year.value!!, getEnergy(), getUnity()))
                    maxYear = it.second
                }
                .doOnSuccess { updateYearBoundaries() }
            subscribeSingle(
                yearlyConsumptionYearUseCaseSingle,
                "GetYearlyConsumptionYearUseCase")
        }
    }

    override fun getContract() = contract
    override fun setContract(contractArg: ContractEntity?) {
        contract = contractArg
    }

    /**
     * Falls back to euro until a unit is set.
     */
    override fun getUnity() = unity.value ?: ConsumptionEvolutionUnity.EURO
    override fun observeSelectedYear(): LiveData<Int> = year
    /**
     * -1 signals that no year has been selected yet.
     */
    override fun getYearIndex() = year.value ?: -1

    /**
     * Keeps the year and re-requests immediately, but only when a year is set.
     */
    override fun setUnity(unityArg: ConsumptionEvolutionUnity) {
        unity.value = unityArg
        year.value?.let {
            requests.onNext(Triple(it, getEnergy(), getUnity()))
        }
    }

    override fun refresh() {
        year.value?.let {
            // Mirror of reset that steps the year down, so year 3 becomes 2.
            year.value = it - 1
            requests.onNext(Triple(year.value!!, getEnergy(), getUnity()))
        }

        updateYearBoundaries()
    }

    /**
     * Update year boundaries when change between gas and electricity or when refresh or reset.
     */
    private fun updateYearBoundaries() {
        // Uses equality, so a year outside the range sets neither flag.
        maxYearReached.postValue(year.value == maxYear)
        minYearReached.postValue(year.value == minYear)
    }
}
