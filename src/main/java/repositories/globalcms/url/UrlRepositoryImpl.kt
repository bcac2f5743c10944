/*
 * Keeps web-service and redirect URLs: a flow fetches both URL lists and saves them, and lookups
 * read the saved values, falling back to enum defaults. Until that flow has saved data, or after
 * clearDB, lookups return the defaults or an empty string. For web services, an enabled preference
 * entry for the code takes priority in debuggable builds.
 */
package repositories.globalcms.url

import domains.urls.RedirectUrlDataStore
import domains.urls.RedirectUrlEntity
import domains.urls.RedirectUrlsRequest
import domains.urls.UrlRepository
import domains.urls.WebServiceUrlDataStore
import domains.urls.WebServiceUrlsRequest
import domains.urls.WsUrlEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import services.configuration.spi.Config
import services.configuration.spi.PlatformInfo
import services.data.misc.PostmanPreferenceDB
import services.data.misc.mock.PostmanPreferenceDataStoreImpl
import services.mock.entities.PostmanPreferenceEntity
import services.mock.spi.PostmanPreferenceDatastore
import services.resourcesProvider.AndroidPlatformInfo
import services.resourcesProvider.configuration.ConfigImpl

class UrlRepositoryImpl(
    private val redirectUrlDataStore: RedirectUrlDataStore,
    private val webServiceUrlDataStore: WebServiceUrlDataStore,
    private val redirectUrlsRequest: RedirectUrlsRequest,
    private val webServiceUrlsRequest: WebServiceUrlsRequest,
    private val postmanPreferenceDatastore: PostmanPreferenceDatastore,
    private val platformInfo: PlatformInfo,
    private val config: Config
) : UrlRepository {

    override fun getAndSaveUrls(): Flow<Unit> {
        // Each redirect list is saved, then the web-service request is collected and saved;
        // flatMapLatest cancels that inner collection if a new redirect list arrives. flowOn moves
        // only the inner flow to IO.
        return redirectUrlsRequest
            .urls.map { redirectUrlDataStore.saveUrls(it) }
            .flatMapLatest { webServiceUrlsRequest.urls.map { webServiceUrlDataStore.saveUrls(it) }.flowOn(Dispatchers.IO) }
    }

    override fun getWsUrl(code: String): String {
        // Requires these concrete implementations; any other datastore or PlatformInfo makes the
        // cast throw.
        val preference = (postmanPreferenceDatastore as PostmanPreferenceDataStoreImpl)
            .database.postmanPreferenceQueries.select(code).executeAsOneOrNull()
        val postman = preference?.let { PostmanPreferenceEntity(it.code, it.exampleName, it.path, it.enabled) }
        // Debuggable builds may redirect a web service to the configured mock server
        if ((platformInfo as AndroidPlatformInfo).debuggable && postman != null && postman.enabled) {
            val configImpl = config as ConfigImpl
            var path = postman.path
            // A relative path such as "users/list" becomes mockServerUrl + "/users/list"; a path
            // already starting with mockServerUrl is returned unchanged.
            if (!path.startsWith(configImpl.values.mockServerUrl)) {
                path = "${configImpl.values.mockServerUrl}/$path"
            }

            return path
        }

        // If not found in DB, check the hardcoded entries
        return webServiceUrlDataStore.getUrl(code) ?: run {
            // An unknown code yields "", never null.
            WsUrlEntity.WSUrl.entries.find { it.code == code }?.defaultValue ?: ""
        }
    }


    override fun getRedirectUrl(key: String): String {
        // Same stored-then-default order as getWsUrl, with no preference override.
        return redirectUrlDataStore.getUrl(key) ?:
        run { RedirectUrlEntity.Urls.entries.find { it.key == key }?.defaultValue ?: "" }
    }

    /**
     * Postman preferences are not cleared.
     */
    override fun clearDB() {
        redirectUrlDataStore.clear()
        webServiceUrlDataStore.clear()
    }


}
