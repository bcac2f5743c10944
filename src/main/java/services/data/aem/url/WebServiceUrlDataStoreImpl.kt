/*
 * Keeps web-service URLs in their own table, replaced as a whole by saveUrls and read one at a
 * time by getUrl, mirroring the redirect URL store.
 */
package services.data.aem.url

import domains.urls.WebServiceUrlDataStore
import domains.urls.WsUrlEntity
import services.data.aem.CmsDatabase
import services.data.aem.WebServiceUrlDB

class WebServiceUrlDataStoreImpl: WebServiceUrlDataStore {
    private val database: CmsDatabase

    constructor(database: CmsDatabase){
        this.database = database

    }

    override fun clear() {
        database.webServiceUrlQueries.deleteAll();
    }

    /**
     * Null means no row matched the key.
     */
    override fun getUrl(key: String): String? {
        val result = database.webServiceUrlQueries.get(key).executeAsOneOrNull();

        if (result != null){
            return result.url;
        }else{
            return null;
        }

    }

    /**
     * One transaction covers the delete and every insert, so the table holds either the old list
     * or the complete new one.
     */
    override fun saveUrls(urls: List<WsUrlEntity>) {
        database.webServiceUrlQueries.transaction {
            database.webServiceUrlQueries.deleteAll();
            val iterator = urls.iterator()

            while (iterator.hasNext()) {
                val mutableUrl = iterator.next()
                // Each entry is stored with its code, url and name; the fourth column is always
                // written as null here.
                database.webServiceUrlQueries.save(WebServiceUrlDB(mutableUrl.code,mutableUrl.url,mutableUrl.name,null))
            }
        }
    }
}
