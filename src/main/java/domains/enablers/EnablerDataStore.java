/*
 * Stores enablers locally, reports whether one key is active, and clears them all.
 */
package domains.enablers;

import java.util.List;

public interface EnablerDataStore {
    void saveEnablers(List<EnablerEntity> enablers);

    Boolean isEnablerActive(String key);

    void clear();
}
