/*
 * Holds a period's begin and end as strings, decoded from the serialized keys startTime and
 * endTime rather than the property names.
 */
package services.network.edelia.conso

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ElecPeriodConsumptionsRaw (
    @SerialName("startTime")
    val beginDate: String,
    @SerialName("endTime")
    val endDate: String
)
