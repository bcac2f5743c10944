/*
 * Replaces all stored enabler flags with the given list: one transaction clears the table, then
 * saves one key/isEnabled row per entity.
 */
package services.data.cms.enabler

import domains.enablers.EnablerDataStore
import domains.enablers.EnablerEntity
import services.data.cms.CmsDatabase
import services.data.cms.EnablerDB

class EnablerDataStoreImpl(private val cmsDatabase: CmsDatabase) : EnablerDataStore {
    override fun saveEnablers(enablers: List<EnablerEntity>) {
        cmsDatabase.enablerQueries.transaction {

            // Deleting first leaves exactly the given list stored, and an empty list empties the
            // table.
            cmsDatabase.enablerQueries.deleteAll()

            enablers.forEach { enablerEntity ->
                cmsDatabase.enablerQueries.save(
                    EnablerDB(
                        key = enablerEntity.key,
                        value = enablerEntity.isEnabled
                    )
                )
            }
        }
    }
}
