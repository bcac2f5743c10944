/*
 * Fetches and saves URLs as a Flow of Unit, looks up web-service or redirect URLs by key, and
 * clears them.
 */
package domains.urls;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface UrlRepository {
    Flow<Unit> getAndSaveUrls();

    String getWsUrl(String key);

    String getRedirectUrl(String key);

    void clearDB();
}
