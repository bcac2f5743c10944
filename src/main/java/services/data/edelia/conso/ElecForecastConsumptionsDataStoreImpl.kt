/*
 * Reads and writes a single electricity forecast, made of an energy value and a cost, in the local
 * database. `get` queries at call time and returns a flow that emits one entity, or an empty flow
 * when no row is stored. `save` writes both values inside a transaction.
 */
package services.data.edelia.conso

import domains.conso.entities.ElecForecastConsumptionsEntity
import domains.conso.spi.ElecForecastConsumptionsDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import services.data.edelia.EdeliaDatabase

class ElecForecastConsumptionsDataStoreImpl(
    private val database: EdeliaDatabase
) : ElecForecastConsumptionsDataStore {

    override fun get(): Flow<ElecForecastConsumptionsEntity?> {
        // `executeAsOneOrNull` gives null when the query returns no row and throws if it returns
        // more than one.
        val result = database.elecForecastConsumptionsQueries.get().executeAsOneOrNull()
        return if (result != null) {
            flow {
                emit(
                    ElecForecastConsumptionsEntity(
                        energy = result.energy,
                        cost = result.cost
                    )
                )
            }
        } else {
            // Despite the nullable element type, a missing forecast produces a flow that emits
            // nothing instead of emitting null.
            emptyFlow()
        }
    }

    override fun save(elecForecastConsumptions: ElecForecastConsumptionsEntity) {
        val queries = database.elecForecastConsumptionsQueries
        queries.transaction {
            queries.save(
                elecForecastConsumptions.energy,
                elecForecastConsumptions.cost
            )
        }
    }

}
