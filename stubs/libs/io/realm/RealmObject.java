// Stand-in for Realm Java's io.realm.RealmObject (the in-memory Realm of stubs/libs/io/realm).
package io.realm;

/** Base class of the stored model classes. Objects stay plain Java objects here. */
public abstract class RealmObject implements RealmModel {
}
