/*
 * Fetches redirect and web service URL lists, saves each emitted list into its data store, and
 * resolves single redirect URLs. Each redirect list is saved before a web service flow is
 * collected, and flatMapLatest cancels an unfinished web service save when a newer redirect list
 * arrives.
 */
package repositories.cms.url

import domains.urls.RedirectUrlDataStore
import domains.urls.RedirectUrlEntity
import domains.urls.RedirectUrlsRequest
import domains.urls.UrlRepository
import domains.urls.WebServiceUrlDataStore
import domains.urls.WebServiceUrlEntity
import domains.urls.WebServiceUrlsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class UrlRepositoryImpl (
    private val redirectUrlDataStore: RedirectUrlDataStore,
    private val webServiceUrlDataStore: WebServiceUrlDataStore,
    private val redirectUrlsRequest: RedirectUrlsRequest,
    private val webServiceUrlsRequest: WebServiceUrlsRequest
) : UrlRepository {

    override suspend fun getAndSaveUrls(): Flow<Unit> {
        // Web service urls are fetched and saved once the redirect urls have been saved
        return getAndSaveRedirectUrls(redirectUrlsRequest.getUrls())
            .flatMapLatest {
                // A new web service flow is built for every saved redirect list.
                getAndSaveWsUrls(webServiceUrlsRequest.getUrls())
                    .flowOn(Dispatchers.IO)
            }
            .flowOn(Dispatchers.IO)
    }

    override fun getRedirectUrl(url: String): String {
        // A stored value wins; otherwise a url naming a Urls constant yields an empty string.
        return redirectUrlDataStore.getRedirectUrl(url) ?: run {
            // Throws IllegalArgumentException for an unknown key
            RedirectUrlEntity.Urls.valueOf(url)
            ""
        }
    }

    private suspend fun getAndSaveRedirectUrls(inFlow: Flow<List<RedirectUrlEntity?>>): Flow<Unit> {
        // Saving runs only when the flow is collected, once per emitted list; getAndSaveWsUrls
        // works the same way.
        return inFlow.map {
            redirectUrlDataStore.saveUrls(it)
        }
    }

    private suspend fun getAndSaveWsUrls(inFlow: Flow<List<WebServiceUrlEntity?>>): Flow<Unit> {
        return inFlow.map {
            webServiceUrlDataStore.saveUrls(it)
        }
    }
}
