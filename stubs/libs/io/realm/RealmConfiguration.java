// Stand-in for Realm Java's io.realm.RealmConfiguration (the in-memory Realm of
// stubs/libs/io/realm). A configuration names one store; equal names share the same objects.
package io.realm;

/**
 * Configurations are equal here by file name alone, while the library's equals also compares the
 * schema version and the other settings.
 */
public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String realmFileName;
    private final long schemaVersion;

    RealmConfiguration(String realmFileName, long schemaVersion) {
        this.realmFileName = realmFileName;
        this.schemaVersion = schemaVersion;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RealmConfiguration
                && realmFileName.equals(((RealmConfiguration) other).realmFileName);
    }

    @Override
    public int hashCode() {
        return realmFileName.hashCode();
    }

    @Override
    public String toString() {
        return "RealmConfiguration(" + realmFileName + ", schemaVersion=" + schemaVersion + ")";
    }

    public static class Builder {

        private String name = DEFAULT_REALM_NAME;
        private long schemaVersion = 0;

        /**
         * Needs no earlier Realm.init here; the library's no-argument Builder throws
         * IllegalStateException when Realm.init has not been called.
         */
        public Builder() {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        /** Nothing is migrated in memory: accepted and kept as is. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        /** The store is in memory anyway. */
        public Builder inMemory() {
            return this;
        }

        /** Every model class is accepted: modules only name them. */
        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allowQueriesOnUiThread) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name, schemaVersion);
        }
    }
}
