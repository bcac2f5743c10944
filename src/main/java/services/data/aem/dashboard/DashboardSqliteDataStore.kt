/*
 * Keeps one pilotage tile in the CMS database, mapping between the domain entity and its table
 * row.
 */
package services.data.aem.dashboard

import domains.dashboard.entities.PilotageTileEntity
import domains.dashboard.spi.DashboardDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import services.data.aem.CmsDatabase
import services.data.aem.PilotageTileTable

class DashboardSqliteDataStore(
    private val database: CmsDatabase
) : DashboardDataStore {

    /**
     * The query runs at call time, not on collection; no row gives a flow that emits nothing, and
     * more than one row makes executeAsOneOrNull throw.
     */
    override fun getPilotageTile(): Flow<PilotageTileEntity?> =
        database.dashboardQueries.selectAllPilotage()
            .executeAsOneOrNull()
            ?.let {
                flow {
                    emit(
                        PilotageTileEntity(
                            title = it.title,
                            description = it.description,
                            buttonLabel = it.buttonLabel,
                            image = it.image
                        )
                    )
                }
            } ?: emptyFlow()

    override fun savePilotageTile(tile: PilotageTileEntity) {
        // Delete then insert in one transaction leaves exactly one row, id 1.
        database.dashboardQueries.transaction {
            database.dashboardQueries.deleteAll()

            database.dashboardQueries.savePilotage(
                PilotageTileTable(
                    title = tile.title.orEmpty(),
                    description = tile.description.orEmpty(),
                    buttonLabel = tile.buttonLabel.orEmpty(),
                    image = tile.image,
                    id = 1
                )
            )
        }
    }

}
