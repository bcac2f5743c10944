package com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal

import com.zalvonex.edfdata.repository.consogoal.ConsoGoalRepository
import com.zalvonex.edfdata.repository.consogoal.model.ConsoGoalAnalysisEntity
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalEntity
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** One source of the goal follow-up: its value, or the error that came instead. */
data class ConsoGoalDataResult<T>(val data: T?, val error: Throwable?)

/**
 * The goal follow-up's data: the customer's goal and its analysis, each with the error that
 * replaced it. A missing analysis is no error (the goal alone is shown). The requests run on
 * the io scheduler and the result comes on the main thread.
 */
class ObserveConsoGoalDataUseCase {

    @Inject
    lateinit var consoGoalRepository: ConsoGoalRepository

    internal fun execute(): Observable<Pair<ConsoGoalDataResult<ConsoGoalEntity>, ConsoGoalDataResult<ConsoGoalAnalysisEntity>>> {
        val goal = consoGoalRepository.getYearlyCostTargets()
            .map { ConsoGoalDataResult(it, null) }
            .onErrorReturn { ConsoGoalDataResult(null, it) }
        val analysis: Single<ConsoGoalDataResult<ConsoGoalAnalysisEntity>> = consoGoalRepository.getYearlyCostTargetsAnalysis()
            .map { ConsoGoalDataResult<ConsoGoalAnalysisEntity>(it, null) }
            .toSingle(ConsoGoalDataResult(null, null))
            .onErrorReturn { ConsoGoalDataResult(null, it) }
        return Single.zip(
            goal,
            analysis,
            BiFunction { g: ConsoGoalDataResult<ConsoGoalEntity>, a: ConsoGoalDataResult<ConsoGoalAnalysisEntity> -> Pair(g, a) }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
    }
}
