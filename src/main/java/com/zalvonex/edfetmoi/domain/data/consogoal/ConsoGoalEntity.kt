/*
 * Either a yearly cost target with its notification settings, or the NoConsoGoalEntity object when
 * no goal exists.
 */
package com.zalvonex.edfetmoi.domain.data.consogoal

internal sealed class ConsoGoalEntity {
    data class YearlyCostTargetsEntity(
        val value: Int,
        val year: Int,
        val notification: ConsoGoalNotificationState
    ) : ConsoGoalEntity()
    object NoConsoGoalEntity : ConsoGoalEntity()
}
