/*
 * Replaces all stored redirect URLs with the given list: one transaction clears the table, then
 * saves one row per entity.
 */
package services.data.cms.url

import domains.urls.RedirectUrlDataStore
import domains.urls.RedirectUrlEntity
import services.data.cms.CmsDatabase
import services.data.cms.RedirectUrlDB

class RedirectUrlDataStoreImpl(private val cmsDatabase: CmsDatabase) : RedirectUrlDataStore {

    override fun saveUrls(urls: List<RedirectUrlEntity>) {
        cmsDatabase.redirectUrlQueries.transaction {

            // Deleting first leaves exactly the given list stored; note that each entity's code is
            // written to the type column.
            cmsDatabase.redirectUrlQueries.deleteAll()

            urls.forEach { url ->
                cmsDatabase.redirectUrlQueries.save(
                    RedirectUrlDB(
                        type = url.code,
                        url = url.url
                    )
                )
            }
        }
    }
}
