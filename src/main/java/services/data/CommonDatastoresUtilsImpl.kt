/*
 * Empties local database tables on a shared IO coroutine scope, reaching each database by casting
 * the injected datastore to its concrete class. Both methods only launch the work and return at
 * once, so callers can't wait for the deletion to finish or catch its errors.
 */
package services.data

import domains.cms.spi.CmsDatastore
import domains.conso.spi.SuiviConsoDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import services.data.aem.common.CmsDatastoreImpl
import services.data.edelia.clearAllTables
import services.data.edelia.conso.SuiviConsoDataStoreImpl
import services.datastores.spi.CommonDatastoresUtils

class CommonDatastoresUtilsImpl(
    val cmsDatastore: CmsDatastore,
    val suiviConsoDataStore: SuiviConsoDataStore,
) : CommonDatastoresUtils {

    val scope = CoroutineScope(Dispatchers.IO)

    override fun clearAllDatastoresTables() {
        val clearCms = false
        scope.launch {
            if (clearCms) {
                (cmsDatastore as CmsDatastoreImpl).database.apply {
                    contactQueries.deleteAll()
                    pilotageQueries.deleteAll()
                }
            }
            (suiviConsoDataStore as SuiviConsoDataStoreImpl).database.clearAllTables()
        }
    }

    override fun clearSuiviConsoTables() {
        // A datastore of any other class fails the cast inside the coroutine, not at the call
        // site.
        scope.launch {
            (suiviConsoDataStore as SuiviConsoDataStoreImpl).database.clearAllTables()
        }
    }

}
