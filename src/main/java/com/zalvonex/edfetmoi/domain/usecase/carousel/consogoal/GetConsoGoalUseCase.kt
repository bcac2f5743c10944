/*
 * Reads the goal from the injected repository. The field is lateinit, so execute throws if it runs
 * before the DI factory has set consoGoalRepository.
 */
package com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal

import com.zalvonex.edfdata.repository.consogoal.ConsoGoalRepository
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalEntity
import io.reactivex.Single
import javax.inject.Inject

/**
 * The customer's consumption goal, or [ConsoGoalEntity.NoConsoGoalEntity] when none is set.
 */
class GetConsoGoalUseCase {

    @Inject
    lateinit var consoGoalRepository: ConsoGoalRepository

    internal fun execute(): Single<ConsoGoalEntity> = consoGoalRepository.getYearlyCostTargets()
}
