/*
 * Declares the network call that returns the redirect URL list as a Flow.
 */
package domains.urls;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface RedirectUrlsRequest {
    Flow<List<RedirectUrlEntity>> getUrls();
}
