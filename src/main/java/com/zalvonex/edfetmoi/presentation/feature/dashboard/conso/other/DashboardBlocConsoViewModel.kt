package com.zalvonex.edfetmoi.presentation.feature.dashboard.conso.other

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfdata.repository.consumption.ConsumptionRepository
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.presentation.common.viewmodel.BaseViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * Holds no value at first, so observers receive nothing until a state is posted.
 */
class DashboardBlocConsoViewModel(app: Application) : BaseViewModel(app), IDashboardBlocConsoContract.ViewModel {

    val state = MutableLiveData<DashboardBlocConsoState>()

    /** The consumption history source of [loadConsumptions]. */
    val consumptionRepository: ConsumptionRepository = ConsumptionRepository()

    /**
     * The loads asked for (business partner, contract), answered one after the other in the order
     * asked, each answer set on [state] on the main thread so that none is lost.
     */
    private val loads: PublishSubject<Pair<String?, String>> = PublishSubject.create()

    init {
        subscribeObservable(
            loads.concatMapSingle { (bpId, contractId) -> history(bpId, contractId) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { state.value = it },
            "loadConsumptions"
        )
    }

    override fun getStateLiveData(): LiveData<DashboardBlocConsoState> = state

    /**
     * Asks for the consumption history of [contractId] of the agreement's business partner; the
     * outcome (the history, an expired session, or a failure flagged when the connection itself
     * was unavailable) is set on [state].
     */
    override fun loadConsumptions(tradeAgreement: TradeAgreement, contractId: String) {
        loads.onNext(tradeAgreement.tradeAgreementEntity?.bp?.id to contractId)
    }

    private fun history(bpId: String?, contractId: String): Single<DashboardBlocConsoState> =
        if (bpId == null) {
            Single.just(DashboardBlocConsoState.FailedReceivingHistoricalConsumptionError(false))
        } else {
            consumptionRepository.historicalConsumptionState(bpId, contractId)
        }
}

/**
 * The consumption history of the contract [contractId] of the business partner [bpId] as the
 * consumption block's state: the history, an expired session, or a failure (flagged when the
 * connection itself was unavailable).
 */
fun ConsumptionRepository.historicalConsumptionState(bpId: String, contractId: String): Single<DashboardBlocConsoState> =
    observeHistoricalConsumption(bpId, contractId)
        .firstOrError()
        .subscribeOn(Schedulers.io())
        .map<DashboardBlocConsoState> { DashboardBlocConsoState.ReceivedHistoricalConsumptionData(it) }
        .onErrorReturn { error ->
            when (error) {
                is AccessTokenExpiredException -> DashboardBlocConsoState.SessionExpiredError
                else -> DashboardBlocConsoState.FailedReceivingHistoricalConsumptionError(error is ConnectionUnavailableException)
            }
        }
