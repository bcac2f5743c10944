package com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal

import com.zalvonex.edfdata.repository.consogoal.ConsoGoalRepository
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalEntity
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalNotificationState
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalNotificationType
import io.reactivex.Completable
import java.util.Calendar
import javax.inject.Inject

/**
 * Saves a new yearly cost goal ([use]). The notification settings of the current goal are kept;
 * a first goal is set for the current year without notification.
 */
class SetConsoGoalUseCase {

    @Inject
    lateinit var consoGoalRepository: ConsoGoalRepository

    @Inject
    lateinit var getConsoGoalUseCase: GetConsoGoalUseCase

    fun use(newTarget: Int): Completable =
        getConsoGoalUseCase.execute()
            .map { current ->
                when (current) {
                    is ConsoGoalEntity.YearlyCostTargetsEntity -> current.copy(value = newTarget)
                    ConsoGoalEntity.NoConsoGoalEntity -> ConsoGoalEntity.YearlyCostTargetsEntity(
                        newTarget,
                        Calendar.getInstance().get(Calendar.YEAR),
                        ConsoGoalNotificationState(ConsoGoalNotificationType.NO_NOTIFICATION, emptyList())
                    )
                }
            }
            .flatMapCompletable { consoGoalRepository.updateYearlyCostTargets(it) }
}
