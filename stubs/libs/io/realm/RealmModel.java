// Stand-in for Realm Java's io.realm.RealmModel (the in-memory Realm of stubs/libs/io/realm).
package io.realm;

/** Marks a class whose objects the Realm stores. */
public interface RealmModel {
}
