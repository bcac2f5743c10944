/*
 * Stores web-service URLs locally, returns one by key, and clears them all.
 */
package domains.urls;

import java.util.List;

public interface WebServiceUrlDataStore {
    void saveUrls(List<WsUrlEntity> urls);

    String getUrl(String key);

    void clear();
}
