/*
 * Declares the network call that returns the web-service URL list as a Flow.
 */
package domains.urls;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface WebServiceUrlsRequest {
    Flow<List<WsUrlEntity>> getUrls();
}
