/*
 * Keeps redirect URLs in a key-to-URL table: saveUrls replaces the whole set at once and getUrl
 * looks up one URL by its key.
 */
package services.data.aem.url

import domains.urls.RedirectUrlDataStore
import domains.urls.RedirectUrlEntity
import services.data.aem.CmsDatabase
import services.data.aem.RedirectUrlDB

class RedirectUrlDataStoreImpl: RedirectUrlDataStore {
    private val database: CmsDatabase

    constructor(database: CmsDatabase){
        this.database = database

    }

    override fun clear() {
        database.redirectUrlQueries.deleteAll();
    }

    /**
     * Returns null when no row matches; executeAsOneOrNull throws if several rows come back.
     */
    override fun getUrl(key: String): String? {
        val data = database.redirectUrlQueries.get(key).executeAsOneOrNull()
        if (data != null) {
            return data.url;
        }
        return null

    }

    /**
     * Clearing and inserting share one transaction, so an empty list just empties the table and a
     * failed insert keeps the previous set.
     */
    override fun saveUrls(urls: List<RedirectUrlEntity>) {
        database.redirectUrlQueries.transaction {
            database.redirectUrlQueries.deleteAll();
            val iterator = urls.iterator()

            while (iterator.hasNext()) {
                val mutableUrl = iterator.next()
                database.redirectUrlQueries.save(RedirectUrlDB(mutableUrl.key,mutableUrl.url))
            }
        }
    }
}
