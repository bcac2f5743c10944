/*
 * Maps a consumption comparison to and from one flat database row keyed by an entity id.
 * getComparison selects that row and rebuilds the nested entity, always with exactly one
 * Comparison. saveComparison flattens the entity back into the same column layout. Both methods
 * encode error flags the same way: a comma-joined string, with null standing for an empty list. A
 * change to the columns or to the flag format must therefore be made in both methods together. The
 * class holds no state of its own beyond the injected database.
 */
package services.data.edelia.conso

import domains.conso.entities.Comparison
import domains.conso.entities.ConsumptionsComparisonEntity
import domains.conso.entities.ConsumptionsComparisonUnits
import domains.conso.entities.ConsumptionsPeriod
import domains.conso.entities.Cost
import domains.conso.entities.DifferenceRate
import domains.conso.entities.EnergyMeter
import domains.conso.entities.Period
import domains.conso.spi.ConsumptionsComparisonDataStore
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import services.data.edelia.EdeliaDatabase

/**
 * Gets its queries from the injected database, and every call goes straight to that database with
 * no caching in between.
 */
class ConsumptionsComparisonDataStoreImpl(
    private val database: EdeliaDatabase,
) : ConsumptionsComparisonDataStore {
    /**
     * The select runs when getComparison is called, not when the flow is collected. The returned
     * flow is a snapshot, so a later saveComparison does not show up in it. SQLDelight's
     * executeAsOneOrNull throws if the id matches more than one row.
     */
    override fun getComparison(consumptionsComparisonEntityId: String) =
        database.consumptionsComparisonQueries
            .selectAll(consumptionsComparisonEntityId = consumptionsComparisonEntityId)
            .executeAsOneOrNull()?.let {
                // Each collection of this flow emits the same single entity and then completes. A
                // missing row yields emptyFlow instead, which completes without emitting, so
                // collectors see no value rather than null.
                flow {
                    // Error flags are split back on commas: "a,b" becomes ["a", "b"], and a null
                    // column becomes an empty list. Splitting an empty string would give [""],
                    // which is why saveComparison writes null for an empty list.
                    emit(
                        ConsumptionsComparisonEntity(
                            units =
                                ConsumptionsComparisonUnits(
                                    energyMeter = it.unitsEnergyMeter,
                                    cost = it.unitsCost,
                                ),
                            comparisons =
                                listOf(
                                    Comparison(
                                        selectedPeriod =
                                            ConsumptionsPeriod(
                                                period =
                                                    Period(
                                                        startTime = it.selectedPeriodPeriodStartTime,
                                                        endTime = it.selectedPeriodPeriodEndTime,
                                                    ),
                                                cost =
                                                    Cost(
                                                        total = it.selectedPeriodCostTotal,
                                                    ),
                                                energyMeter =
                                                    EnergyMeter(
                                                        total = it.selectedPeriodEnergyMeterTotal,
                                                    ),
                                                errorFlags =
                                                    it.selectedPeriodErrorFlags?.split(",") ?: listOf(),
                                            ),
                                        referencePeriod =
                                            ConsumptionsPeriod(
                                                period =
                                                    Period(
                                                        startTime = it.referencePeriodPeriodStartTime,
                                                        endTime = it.referencePeriodPeriodEndTime,
                                                    ),
                                                cost =
                                                    Cost(
                                                        total = it.referencePeriodCostTotal,
                                                    ),
                                                energyMeter =
                                                    EnergyMeter(
                                                        total = it.referencePeriodEnergyMeterTotal,
                                                    ),
                                                errorFlags =
                                                    it.referencePeriodErrorFlags?.split(",") ?: listOf(),
                                            ),
                                        weatherImpactMessageCode = it.weatherImpactMessageCode,
                                        differenceRate =
                                            DifferenceRate(
                                                cost =
                                                    Cost(
                                                        total = it.differenceRateCostTotal,
                                                    ),
                                                energyMeter =
                                                    EnergyMeter(
                                                        total = it.differenceRateEnergyMeterTotal,
                                                    ),
                                            ),
                                    ),
                                ),
                        ),
                    )
                }
            }
            ?: emptyFlow()

    /**
     * Writes the comparison as one flattened row, the form [getComparison] reads back: the first
     * Comparison only, error flags comma-joined. An entity with no comparison writes nothing.
     */
    override fun saveComparison(
        consumptionsComparisonEntityId: String,
        consumptionsComparisonEntity: ConsumptionsComparisonEntity,
    ) {
        // If the entity has no comparison, the method returns before the update, so any row
        // already stored for this id is left unchanged.
        val comparison = consumptionsComparisonEntity.comparisons.firstOrNull() ?: return
        // Every column is bound by name from the first comparison and the units. Flag lists are
        // joined with commas: ["a", "b"] is written as "a,b", and [] is written as null.
        // getComparison reads that null back as [], so empty lists survive a save and reload.
        database.consumptionsComparisonQueries.update(
            consumptionsComparisonEntityId = consumptionsComparisonEntityId,
            unitsEnergyMeter = consumptionsComparisonEntity.units.energyMeter,
            unitsCost = consumptionsComparisonEntity.units.cost,
            selectedPeriodPeriodStartTime = comparison.selectedPeriod.period.startTime,
            selectedPeriodPeriodEndTime = comparison.selectedPeriod.period.endTime,
            selectedPeriodCostTotal = comparison.selectedPeriod.cost.total,
            selectedPeriodEnergyMeterTotal = comparison.selectedPeriod.energyMeter.total,
            selectedPeriodErrorFlags = comparison.selectedPeriod.errorFlags.takeIf { it.isNotEmpty() }?.joinToString(","),
            referencePeriodPeriodStartTime = comparison.referencePeriod.period.startTime,
            referencePeriodPeriodEndTime = comparison.referencePeriod.period.endTime,
            referencePeriodCostTotal = comparison.referencePeriod.cost.total,
            referencePeriodEnergyMeterTotal = comparison.referencePeriod.energyMeter.total,
            referencePeriodErrorFlags = comparison.referencePeriod.errorFlags.takeIf { it.isNotEmpty() }?.joinToString(","),
            weatherImpactMessageCode = comparison.weatherImpactMessageCode,
            differenceRateCostTotal = comparison.differenceRate.cost.total,
            differenceRateEnergyMeterTotal = comparison.differenceRate.energyMeter.total,
        )
    }
}
