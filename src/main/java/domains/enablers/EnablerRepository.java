/*
 * Fetches and saves enablers as a Flow, checks one key, and clears the stored enablers.
 */
package domains.enablers;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface EnablerRepository {
    Flow<List<EnablerEntity>> getAndSaveEnablers();

    boolean isEnablerActive(String enablerKey);

    void clearDB();
}
