// Stand-in for Realm Java's io.realm.Sort (the in-memory Realm of stubs/libs/io/realm).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
