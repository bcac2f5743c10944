/*
 * Stores redirect URLs locally, returns one by key, and clears them all.
 */
package domains.urls;

import java.util.List;

public interface RedirectUrlDataStore {
    void saveUrls(List<RedirectUrlEntity> urls);

    String getUrl(String key);

    void clear();
}
