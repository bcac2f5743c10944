package com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal

import com.zalvonex.edfdata.repository.consogoal.ConsoGoalRepository
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalEntity
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalNotificationState
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Saves the notifications of the customer's goal (type and channels); the goal itself is kept.
 * Without a goal there is nothing to notify about, and the request fails.
 */
class SetNotificationConsoGoalUseCase {

    @Inject
    lateinit var consoGoalRepository: ConsoGoalRepository

    @Inject
    lateinit var getConsoGoalUseCase: GetConsoGoalUseCase

    internal fun execute(notification: ConsoGoalNotificationState): Completable =
        getConsoGoalUseCase.execute()
            .flatMapCompletable { current ->
                when (current) {
                    is ConsoGoalEntity.YearlyCostTargetsEntity ->
                        consoGoalRepository.updateYearlyCostTargets(current.copy(notification = notification))
                    ConsoGoalEntity.NoConsoGoalEntity ->
                        Completable.error(IllegalStateException("No consumption goal to notify about"))
                }
            }
}
