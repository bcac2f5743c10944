/*
 * Serializable response holding the comparison list; units is nullable, comparisons is not.
 */
package services.network.edelia.conso

import kotlinx.serialization.Serializable

@Serializable
internal data class ConsumptionsComparisonRaw(
    val units: ConsumptionsComparisonUnitsRaw?,
    val comparisons: List<ComparisonRaw>,
)
