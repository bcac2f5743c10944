// Stand-in for Realm Java's io.realm.RealmChangeListener (the in-memory Realm of
// stubs/libs/io/realm).
package io.realm;

public interface RealmChangeListener<T> {

    void onChange(T t);
}
