/*
 * Serializable pair of start and end time strings.
 */
package services.network.edelia.conso

import kotlinx.serialization.Serializable

@Serializable
data class PeriodRaw(
    val startTime: String,
    val endTime: String
)
