package com.zalvonex.edfdata.repository.consogoal.mapper

import com.zalvonex.edfdata.repository.consogoal.model.RawAlertYearlyCost
import com.zalvonex.edfdata.repository.consogoal.model.RawYearlyCostTargets
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalEntity

/**
 * The inverse of [TransformRawToYearlyCostTargetsEntityUseCase]: the goal as the yearly cost
 * targets web service takes it (value, year as text, notification and channel codes).
 */
class TransformYearlyCostTargetEntityToRawUseCase {

    internal fun execute(entity: ConsoGoalEntity.YearlyCostTargetsEntity): RawYearlyCostTargets =
        RawYearlyCostTargets(
            goal = entity.value,
            year = entity.year.toString(),
            alert = RawAlertYearlyCost(
                channels = entity.notification.notificationChannels.map { it.value },
                notification = entity.notification.notificationType.value
            )
        )
}
