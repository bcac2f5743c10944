/*
 * Replaces all stored web-service URLs with the given list: one transaction clears the table, then
 * saves one row per entity.
 */
package services.data.cms.url

import domains.urls.WebServiceUrlDataStore
import domains.urls.WsUrlEntity
import services.data.cms.CmsDatabase
import services.data.cms.WebServiceUrlDB

class WebServiceUrlDataStoreImpl(private val cmsDatabase: CmsDatabase) : WebServiceUrlDataStore {
    override fun saveUrls(urls: List<WsUrlEntity>) {
        cmsDatabase.webServiceUrlQueries.transaction {

            cmsDatabase.webServiceUrlQueries.deleteAll()

            // Each row takes code, url and name from the entity, and its message column is always
            // written as null.
            urls.forEach { url ->
                cmsDatabase.webServiceUrlQueries.save(
                    WebServiceUrlDB(
                        code = url.code,
                        url = url.url,
                        name = url.name,
                        message = null
                    )
                )
            }
        }
    }
}
