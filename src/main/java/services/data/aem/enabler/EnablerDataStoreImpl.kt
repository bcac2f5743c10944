/*
 * Persists feature enabler flags by key in the CMS database, replacing the whole set on each save.
 */
package services.data.aem.enabler

import domains.enablers.EnablerDataStore
import domains.enablers.EnablerEntity
import services.data.aem.CmsDatabase
import services.data.aem.EnablerDB

class EnablerDataStoreImpl(
    private val database: CmsDatabase
) : EnablerDataStore {

    /**
     * Returns null when no row has this key, as distinct from false.
     */
    override fun isEnablerActive(key: String): Boolean? =
        database.enablerQueries.get(key)
            .executeAsOneOrNull()
            ?.isEnabled

    override fun saveEnablers(enablers: List<EnablerEntity>) {
        // Clearing and inserting in one transaction drops keys missing from the new list.
        database.enablerQueries.transaction {
            database.enablerQueries.deleteAll()
            enablers.forEach { enabler ->
                database.enablerQueries.save(
                    EnablerDB(
                        key = enabler.key,
                        isEnabled = enabler.isEnabled
                    )
                )
            }
        }
    }

    override fun clear() {
        database.enablerQueries.deleteAll()
    }
}
