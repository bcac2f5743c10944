// Stand-in for Realm Java's io.realm.RealmAsyncTask (the in-memory Realm of stubs/libs/io/realm).
package io.realm;

public interface RealmAsyncTask {

    void cancel();

    boolean isCancelled();
}
