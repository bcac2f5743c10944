/*
 * Holds one schema version number for a SchemaManager migration, fixed at construction.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;

public final class VersionMigration implements SchemaManager.Migration {
    public final int version;

    public VersionMigration(int version) {
        this.version = version;
    }
}
